/*
 * Turns a keyframe between two PointF values into a drawable Path. The constructor copies the
 * frame's values, timing and interpolators, keeps the frame as source for its control points, and
 * builds the path at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class BezierShape extends AnimationFrame {
    public final AnimationFrame source;
    public Path path;

    public BezierShape(AnimationData animation, AnimationFrame state) {
        super(animation, (PointF) state.startValue, (PointF) state.endValue, state.interpolator, state.xInterpolator, state.yInterpolator, state.startFrame, state.endFrame);
        this.source = state;
        buildPath();
    }

    public final void buildPath() {
        // This is an exact float match of start and end. When it holds, or either end is null,
        // path keeps its previous value.
        boolean isAlmostEqual = (this.endValue == null || this.startValue == null || !((PointF) this.startValue).equals(((PointF) this.endValue).x, ((PointF) this.endValue).y)) ? false : true;
        PointF pointF = (PointF) this.startValue;
        PointF pointF2 = (PointF) this.endValue;
        if (pointF == null || pointF2 == null || isAlmostEqual) {
            return;
        }
        PointF pointF3 = this.source.controlPoint1;
        PointF pointF4 = this.source.controlPoint2;
        Matrix matrix = PathUtils.MATRIX;
        Path path = new Path();
        path.moveTo(pointF.x, pointF.y);
        // Missing or both-zero control points give a straight line. Otherwise control point 1 is
        // offset from start and control point 2 from end: start (0,0), end (10,0), cp1 (3,5) and
        // cp2 (-3,5) yield cubicTo(3,5, 7,5, 10,0).
        if (pointF3 == null || pointF4 == null || (pointF3.length() == 0.0f && pointF4.length() == 0.0f)) {
            path.lineTo(pointF2.x, pointF2.y);
        } else {
            float f = pointF.x;
            float f2 = pointF3.x;
            float f3 = pointF.y;
            float f4 = pointF3.y;
            float f5 = pointF2.x;
            float f6 = pointF4.x;
            float f7 = pointF2.y;
            float f8 = pointF4.y;
            path.cubicTo(f2 + f, f4 + f3, f5 + f6, f8 + f7, f5, f7);
        }
        this.path = path;
    }
}

/*
 * Stroke renderer for an animated layer that feeds a keyframed color, plus an optional color
 * filter, into the inherited paint before the base content draws. The constructor maps the
 * stroke's cap and join ordinals to paint values and registers the color animation both with this
 * object as listener and with the layer. addValueCallback can later hand the color animation a
 * value callback or attach a filter animation, and draw reads both on each frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeContent extends BaseContent {
    /**
     * Null until a color filter callback is set; draw applies its value as the paint's color
     * filter only when it is present.
     */
    public ValueCallbackAnimation colorAnimation;
    public final BaseLayer animatedLayer;
    public final String name;
    public final boolean hidden;
    public final ColorKeyframeAnimation colorKeyframes;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, StrokeProperties strokeProperties) {
        super(lottieDrawable, baseLayer, toCap(EnumOrdinals.ordinal(strokeProperties.capType)), toJoin(EnumOrdinals.ordinal(strokeProperties.joinType)), strokeProperties.miterLimit, strokeProperties.opacity, strokeProperties.width, strokeProperties.dashPattern, strokeProperties.dashOffset);
        this.animatedLayer = baseLayer;
        this.name = strokeProperties.name;
        this.hidden = strokeProperties.hidden;
        BaseAnimation colorAnimationBase = strokeProperties.color.createAnimation();
        this.colorKeyframes = (ColorKeyframeAnimation) colorAnimationBase;
        // This object is registered as update listener before the animation is added to the layer.
        colorAnimationBase.addUpdateListener(this);
        baseLayer.addAnimation(colorAnimationBase);
    }

    // 0 is butt, 1 is round, anything else square.
    private static Paint.Cap toCap(int ordinal) {
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // 0 is miter, 1 is round, 2 is bevel, anything else none.
    private static Paint.Join toJoin(int ordinal) {
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final void addValueCallback(ValueHolder callback, Object property) {
        super.addValueCallback(callback, property);
        PointF origin = TextDefaults.origin;
        // The identity test works for boxed 2 because Integer.valueOf caches small values, so a
        // property passed as a boxed 2 is the same object.
        Integer strokeColor = 2;
        BaseAnimation colorKeyframes = this.colorKeyframes;
        if (property == strokeColor) {
            colorKeyframes.setValueCallback(callback);
            return;
        }
        if (property == TextDefaults.colorFilter) {
            ValueCallbackAnimation valueCallbackAnimation = this.colorAnimation;
            BaseLayer baseLayer = this.animatedLayer;
            // Any earlier filter animation is removed from the layer first, so at most one from
            // this object stays attached.
            if (valueCallbackAnimation != null) {
                baseLayer.removeAnimation(valueCallbackAnimation);
            }
            ValueCallbackAnimation valueCallbackAnimation2 = new ValueCallbackAnimation(callback, null);
            this.colorAnimation = valueCallbackAnimation2;
            valueCallbackAnimation2.addUpdateListener(this);
            baseLayer.addAnimation(valueCallbackAnimation2);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, DrawingContext drawingContext) {
        // Hidden strokes return before touching the paint, so neither color nor filter changes for
        // them.
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = this.colorKeyframes;
        // The color is computed from the current keyframe at the interpolated progress on every
        // draw.
        int color = colorKeyframeAnimation.getIntValue(colorKeyframeAnimation.keyframes.getCurrentKeyframe(), colorKeyframeAnimation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackAnimation valueCallbackAnimation = this.colorAnimation;
        if (valueCallbackAnimation != null) {
            paint.setColorFilter((ColorFilter) valueCallbackAnimation.getValue());
        }
        super.draw(canvas, matrix, parentAlpha, drawingContext);
    }
}

/*
 * Draws an animated progress indicator. IndicatorRenderer does the geometry, and IndicatorAnimator
 * supplies the segments; the constructor links the animator back to this drawable. draw lets the
 * renderer adjust the canvas, fills the track around or between segments as the spec requires, and
 * then draws every segment. When the system animator duration scale is 0 and a static drawable
 * exists, draw and setVisible hand over to that drawable instead. setVisible cancels the animator
 * when the drawable is not running and starts it when the drawable is shown with animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

import java.util.ArrayList;

public final class ProgressIndicatorDrawable extends AnimatedVisibilityDrawable {
    public final IndicatorRenderer renderer;
    /**
     * Used in place of the animation when animations are turned off; it may be null.
     */
    public StaticIndicatorDrawable staticDrawable;
    public IndicatorAnimator animationState;

    public ProgressIndicatorDrawable(Context context, IndicatorSpec circularCompatSpec, IndicatorRenderer renderer, IndicatorAnimator animationState) {
        super(context, circularCompatSpec);
        this.renderer = renderer;
        this.animationState = animationState;
        // The animator needs this back-reference to reach the drawable it animates.
        animationState.drawable = this;
    }


    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn when the bounds are empty, the drawable is hidden, or the clip region
        // is empty.
        if (this.getBounds().isEmpty() || !this.isVisible() || !canvas.getClipBounds(this.clipBounds)) {
            return;
        }
        // A scale of 0 means animations are turned off in system settings. This is checked only
        // when durationScaleSource is set, and a null staticDrawable falls through to the normal
        // path.
        if (this.durationScaleSource != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            StaticIndicatorDrawable staticIndicator = this.staticDrawable;
            if (staticIndicator != null) {
                staticIndicator.setBounds(this.getBounds());
                // The static drawable is tinted with the first indicator color.
                this.staticDrawable.setTint(this.spec.indicatorColors[0]);
                this.staticDrawable.draw(canvas);
                return;
            }
        }
        // Paired with the final restore so that the renderer's canvas transforms stay inside this
        // call.
        canvas.save();
        Rect localRect = this.getBounds();
        float progress = this.getGrowFraction();
        ValueAnimator showAnimator = this.showAnimator;
        // Tells the renderer whether the show or hide animation is in progress.
        boolean growing = showAnimator != null && showAnimator.isRunning();
        ValueAnimator hideAnimator = this.hideAnimator;
        boolean shrinking = hideAnimator != null && hideAnimator.isRunning();
        IndicatorRenderer renderer = this.renderer;
        renderer.settings.validate();

        renderer.adjustCanvas(canvas, localRect, progress, growing, shrinking);
        IndicatorSpec spec = this.spec;
        int trackColor = spec.trackColor;
        int stableColor = this.drawAlpha;
        // Gaps are drawn for segmented specs, or for gap specs that have showGaps enabled.
        boolean drawGapUnderEachSegment =
                (this.spec instanceof SegmentedIndicatorSpec)
                        || ((this.spec instanceof GapIndicatorSpec) && ((GapIndicatorSpec) this.spec).showGaps);
        // With gaps, a track color of 0 and square ends, the whole track from 0 to 1 is filled
        // once.
        boolean drawDiscontinuities = drawGapUnderEachSegment
                && trackColor == 0
                && !spec.isRounded(false);
        Paint basePaint = this.paint;
        int highlightSweep;
        if (drawDiscontinuities) {
            highlightSweep = spec.trackGap;
            renderer.fillTrack(canvas, basePaint, 0.0f, 1.0f, highlightSweep, stableColor, 0);
        } else if (drawGapUnderEachSegment) {
            // This path reads the first and last segments, so the segment list must not be empty.
            IndicatorSegment initialSegment = (IndicatorSegment) ((ArrayList) this.animationState.segments).get(0);
            ArrayList segments2 = (ArrayList) this.animationState.segments;
            IndicatorSegment lastSegment2 = (IndicatorSegment) segments2.get(segments2.size() - 1);
            IndicatorRenderer rendererLocal = this.renderer;
            if (rendererLocal instanceof LinearIndicatorRenderer) {
                highlightSweep = spec.trackGap;
                // The linear track is filled before the first segment and after the last one.
                rendererLocal.fillTrack(canvas, basePaint, 0.0f, initialSegment.startFraction, highlightSweep, stableColor, trackColor);

                highlightSweep = spec.trackGap;
                renderer.fillTrack(canvas, basePaint, lastSegment2.endFraction, 1.0f, highlightSweep, stableColor, trackColor);
            } else {
                // Fill the track between the last and the first segment at the last segment's rotation.
                canvas.save();
                canvas.rotate(lastSegment2.rotation);
                float start2 = lastSegment2.endFraction;
                // Adding 1 lets the arc wrap past zero. For example, a last end of 0.8 and a first
                // start of 0.1 fill from 0.8 to 1.1.
                float end2 = initialSegment.startFraction + 1.0f;
                highlightSweep = spec.trackGap;
                renderer.fillTrack(canvas, basePaint, start2, end2, highlightSweep, stableColor, trackColor);
                canvas.restore();
            }
        }

        for (int i = 0; i < ((ArrayList) this.animationState.segments).size(); ++i) {
            IndicatorSegment currentSegment = (IndicatorSegment) ((ArrayList) this.animationState.segments).get(i);
            // Each segment takes the current indicator alpha before it is filled.
            currentSegment.alpha = this.getIndicatorAlpha();
            this.renderer.fillIndicator(canvas, basePaint, currentSegment, this.drawAlpha);
            // In gap mode the track between neighbors is also filled, for example from a previous
            // end of 0.3 to a current start of 0.5.
            if (i > 0 && !drawDiscontinuities && drawGapUnderEachSegment) {
                IndicatorSegment previousSegment = (IndicatorSegment) ((ArrayList) this.animationState.segments).get(i - 1);
                float previousEnd = previousSegment.endFraction;
                float start = currentSegment.startFraction;
                int totalTrim = spec.trackGap;
                this.renderer.fillTrack(canvas, basePaint, previousEnd, start, totalTrim, stableColor, trackColor);
            }
        }
        canvas.restore();
    }


    @Override
    public final boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisible(visible, restart, animate);
        // When animations are off and a static drawable exists, visibility is handed to it and its
        // result is returned, so the animator is left alone.
        if (this.durationScaleSource != null) {
            float durationScale = Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f);
            if (durationScale == 0.0f) {
                if (this.staticDrawable != null) {
                    return this.staticDrawable.setVisible(visible, restart);
                }
            }
        }

        // Stops the animator whenever the drawable reports it is not running.
        if (!this.isRunning()) {
            this.animationState.cancel();
        }

        // Starts the animator only when the drawable is shown with animate set.
        if (visible && animate) {
            this.animationState.start();
        }
        return changed;
    }


    @Override
    public final int getIntrinsicHeight() {
        // Intrinsic sizes come from the renderer's preferred dimensions.
        return this.renderer.getPreferredHeight();
    }


    @Override
    public final int getIntrinsicWidth() {
        return this.renderer.getPreferredWidth();
    }
}

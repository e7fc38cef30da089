/*
 * Drives an indicator with a lazily created ObjectAnimator that moves the animationFraction
 * property from 0 to 1 and repeats without end. Its duration is 333 ms scaled by the spec's
 * durationScale. Starting and resetting both create the animator if needed, then reset every
 * viewport state from the spec. Completion callbacks and stop requests are ignored, and cancel
 * does nothing until an animator exists.
 */
package unnamed;

import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class RevealAnimationDriver extends IndicatorAnimator {
    public static final IndexedProperty ANIMATION_FRACTION = new IndexedProperty(Float.class, "animationFraction", 10);
    public ObjectAnimator animator;
    public final IndicatorSpec config;
    public boolean prepared;
    public final StepSequence sequence;
    public float fraction;
    public int state = 1;

    public RevealAnimationDriver(IndicatorSpec indicatorSpec) {
        super(3);
        this.config = indicatorSpec;
        this.sequence = new StepSequence(1);
    }

    @Override
    public final void resetSpec() {
        ensureAnimator();
        // Duration is recomputed on each reset so a changed durationScale takes effect; 1.5 gives
        // 499.5, which the long cast truncates to 499 ms.
        this.animator.setDuration((long) (this.config.durationScale * 333.0f));
        resetIndicators();
    }

    @Override
    public final void startAnimator() {
        ensureAnimator();
        resetIndicators();
        this.animator.start();
    }

    @Override
    public final void clearCompleteCallback() {
    }

    @Override
    public final void requestStop() {
    }

    @Override
    public final void cancelAnimator() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void setCompleteCallback(CompleteCallback callback) {
    }

    public final void ensureAnimator() {
        if (this.animator == null) {
            // Created only once; later calls reuse this animator, so listener and settings are not
            // added twice.
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator = objectAnimatorOfFloat;
            objectAnimatorOfFloat.setDuration((long) (this.config.durationScale * 333.0f));
            // A null interpolator makes the animator use linear interpolation, so the fraction
            // advances evenly.
            this.animator.setInterpolator(null);
            // A repeat count of -1 is ValueAnimator.INFINITE, so the animation loops until
            // cancelAnimator is called.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new IndexedAnimatorListener(this, 10));
        }
    }

    public final void resetIndicators() {
        // Marks the driver prepared and returns state to its starting value 1 before each start or
        // reset.
        this.prepared = true;
        this.state = 1;
        // viewportStates must be an ArrayList for this cast to succeed.
        ArrayList states = (ArrayList) this.viewportStates;
        int size = states.size();
        int index = 0;
        while (index < size) {
            ViewportState viewportState = (ViewportState) states.get(index);
            index++;
            BaseIndicatorSpec spec = this.config;
            viewportState.gridCols = spec.values[0];
            // gridCols takes the spec's first value, and gridRows takes half the extent by integer
            // division, so an extent of 7 gives 3.
            viewportState.gridRows = spec.extent / 2;
        }
    }
}

/*
 * Forwards the platform Animatable2 start and end events, with their Drawable, to an
 * AnimationEventListener, so that listener can be registered on an animated drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final AnimationEventListener callback;

    public AnimationCallbackAdapter(AnimationEventListener animationEventListener) {
        this.callback = animationEventListener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.callback.onEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.callback.onStart(drawable);
    }
}

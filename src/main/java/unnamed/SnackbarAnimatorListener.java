/*
 * Reacts to an animator's start and end on behalf of an ExpandableHost. The end callback forwards
 * to the host's hide or show handler. For two of the modes, the start callback launches separate
 * ViewPropertyAnimator fades on the host's SnackbarContentLayout so its views fade in step with
 * the outer animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * At start, mode 1 fades the content in and mode 2 fades it out. At end, the hide animations
 * (modes 0 and 2) call onEndHide and the show animations (1 and 3) call onEndShow.
 */
public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ExpandableHost owner;

    public SnackbarAnimatorListener(ExpandableHost expandableHost, int i) {
        this.mode = i;
        this.owner = expandableHost;
    }

    /**
     * The middle int is ignored, so this constructor behaves the same as the two-argument one.
     */
    public SnackbarAnimatorListener(ExpandableHost expandableHost, int unused, int mode) {
        this.mode = mode;
        this.owner = expandableHost;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        ExpandableHost expandableHost = this.owner;
        switch (i) {
            case 0:
                expandableHost.onEndHide();
                return;
            case 1:
                expandableHost.onEndShow();
                return;
            case 2:
                expandableHost.onEndHide();
                return;
            default:
                expandableHost.onEndShow();
                return;
        }
    }

    /**
     * Mode 0, mode 3 and any other unlisted value reach the default branch, which only calls the
     * empty adapter method.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        int i = this.mode;
        ExpandableHost expandableHost = this.owner;
        switch (i) {
            case 1:
                SnackbarContentLayout snackbarContentLayout = expandableHost.contentLayout;
                int i2 = expandableHost.totalDuration;
                int i3 = expandableHost.fadeInDuration;
                snackbarContentLayout.a.setAlpha(0.0f);
                long j = i2;
                long j2 = i3;
                TimeInterpolator timeInterpolator = snackbarContentLayout.c;
                // The delay is totalDuration minus fadeInDuration, so the fade ends when the outer
                // animation does; for example, a total of 250 ms with a 180 ms fade starts the
                // fade at 70 ms.
                snackbarContentLayout.a.animate().alpha(1.0f).setDuration(j2).setInterpolator(timeInterpolator).setStartDelay(j - j2).start();
                // Only a visible b view is faded, since a getVisibility() of 0 equals
                // View.VISIBLE; hidden or gone views keep their alpha.
                if (snackbarContentLayout.b.getVisibility() == 0) {
                    snackbarContentLayout.b.setAlpha(0.0f);
                    snackbarContentLayout.b.animate().alpha(1.0f).setDuration(j2).setInterpolator(timeInterpolator).setStartDelay(j - j2).start();
                    return;
                }
                return;
            case 2:
                SnackbarContentLayout snackbarContentLayout2 = expandableHost.contentLayout;
                int i4 = expandableHost.fadeOutDuration;
                // Alpha is reset to 1 first so the fade-out always starts fully opaque, with no
                // delay, and runs over fadeOutDuration.
                snackbarContentLayout2.a.setAlpha(1.0f);
                long j3 = i4;
                snackbarContentLayout2.a.animate().alpha(0.0f).setDuration(j3).setInterpolator(snackbarContentLayout2.c).setStartDelay(0L).start();
                if (snackbarContentLayout2.b.getVisibility() == 0) {
                    snackbarContentLayout2.b.setAlpha(1.0f);
                    snackbarContentLayout2.b.animate().alpha(0.0f).setDuration(j3).setInterpolator(snackbarContentLayout2.c).setStartDelay(0L).start();
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}

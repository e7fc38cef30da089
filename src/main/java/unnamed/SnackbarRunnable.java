/*
 * Runnable that performs one of three actions on an ExpandableHost, chosen by mode. Mode 0 keeps
 * the host's view at least gestureInset above the bottom of the root's visible frame, growing the
 * bottom margin when it is closer. Mode 1 hides the host. Any other mode makes the view visible
 * and animates it in, either by two animators run together or by sliding up from below. The
 * animations report to SnackbarUpdateListener and SnackbarAnimatorListener instances tagged with
 * their own mode numbers.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class SnackbarRunnable implements Runnable
{
    public final int mode;
    public final ExpandableHost owner;
    
    public SnackbarRunnable(final ExpandableHost owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final int mode = this.mode;
        final ExpandableHost owner = this.owner;
        switch (mode) {
            case 0: {
                final View view = owner.view;
                if (view == null) {
                    break;
                }
                final Rect visibleFrame = ViewUtils.getVisibleFrame(owner.rootView);
                final int height = visibleFrame.height();
                final int[] location = new int[2];
                view.getLocationInWindow(location);
                final int n = location[1];
                // Gap between the view's bottom edge and the frame's height, corrected by
                // translationY; e.g. frame height 2000, view at y 1700 with height 200 and no
                // translation gives 100.
                final int n2 = height - (view.getHeight() + n) + (int)view.getTranslationY();
                // The gap already covers the inset, so the inset is only recorded as applied.
                if (n2 >= owner.gestureInset) {
                    owner.appliedInset = owner.gestureInset;
                    break;
                }
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The margin can only be changed through MarginLayoutParams; otherwise a warning
                // is logged and appliedInset is left unchanged.
                if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                    Log.w(ExpandableHost.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                    break;
                }
                owner.appliedInset = owner.gestureInset;
                final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                // Adds the shortfall: with inset 48 and gap 30 the margin grows by 18, so the gap
                // reaches the inset; requestLayout then applies the new margin.
                marginLayoutParams.bottomMargin = marginLayoutParams.bottomMargin + owner.gestureInset - n2;
                view.requestLayout();
                break;
            }
            case 1: {
                owner.hide();
                break;
            }
            default: {
                final SnackbarView view3 = owner.view;
                if (view3 == null) {
                    break;
                }
                // Visibility is only switched on while the view is attached to a parent.
                if (view3.getParent() != null) {
                    view3.setVisibility(0);
                }
                // Animation mode 1 runs the two-animator entrance; every other mode falls through
                // to the slide.
                if (view3.getAnimationMode() == 1) {
                    // Two animators, 0 to 1 and 0.8 to 1, each with its own interpolator, played
                    // together for fadeDuration.
                    final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
                    ofFloat.setInterpolator(owner.fadeInInterpolator);
                    ofFloat.addUpdateListener(new SnackbarUpdateListener(owner, 0));
                    final ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[] { 0.8f, 1.0f });
                    ofFloat2.setInterpolator(owner.scaleInterpolator);
                    ofFloat2.addUpdateListener(new SnackbarUpdateListener(owner, 1));
                    final AnimatorSet set = new AnimatorSet();
                    set.playTogether(ofFloat, ofFloat2);
                    set.setDuration(owner.fadeDuration);
                    set.addListener(new SnackbarAnimatorListener(owner, 3));
                    set.start();
                    break;
                }
                final int height2 = view3.getHeight();
                final ViewGroup.LayoutParams layoutParams2 = view3.getLayoutParams();
                // Start offset is the view's height plus its bottom margin when margin params
                // exist, e.g. 120 + 16 = 136.
                int bottomMargin = height2;
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    bottomMargin = height2 + ((ViewGroup.MarginLayoutParams)layoutParams2).bottomMargin;
                }
                // The offset is set before the animator starts so the view is already displaced,
                // then animated back to 0 over slideDuration.
                view3.setTranslationY(bottomMargin);
                final ValueAnimator valueAnimator = new ValueAnimator();
                valueAnimator.setIntValues(new int[] { bottomMargin, 0 });
                valueAnimator.setInterpolator(owner.slideInterpolator);
                valueAnimator.setDuration(owner.slideDuration);
                valueAnimator.addListener(new SnackbarAnimatorListener(owner, 1));
                valueAnimator.addUpdateListener(new SnackbarUpdateListener(owner, 2));
                valueAnimator.start();
                break;
            }
        }
    }
}

/*
 * Animates a side-anchored container during a predictive back gesture. updateBackProgress2 scales
 * the container from its gravity edge and counter-scales its children as progress changes.
 * startBackProgress2 slides the container off screen, and cancelBackProgress2 animates the scales
 * back to 1. Cancel acts only when the base class's last back event is set.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dormeno.subway.R;

public final class SideBackAnimationHelper extends BackAnimationHelper {
    public final float maxScaleXShrinkDistance;
    public final float maxScaleXGrowDistance;
    public final float maxScaleYDistance;

    public SideBackAnimationHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        maxScaleXShrinkDistance =
                resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        maxScaleXGrowDistance =
                resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void cancelBackProgress2() {
        // Without a recorded event there is nothing to undo, so after the warning the method
        // returns below. Clearing the field first makes a second cancel a no-op.
        if (lastBackEvent == null) {
            Log.w("MaterialBackHelper",
                    "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }

        BackGestureEvent backEvent = lastBackEvent;
        lastBackEvent = null;

        if (backEvent == null) {
            return;
        }

        AnimatorSet set = new AnimatorSet();

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f);

        set.playTogether(animatorX, animatorY);

        if (this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) this.view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1f);
                set.playTogether(animator2);
            }
        }

        set.setDuration(cancelDuration);
        set.start();
    }

    public final void startBackProgress2(BackGestureEvent backEvent, int i5,
            AnimatorListenerAdapter animatorListenerAdapter,
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        // bl is true for swipe edge 0 and is passed, with the gravity, to the finish listener.
        boolean bl = backEvent.swipeEdge == 0;
        // Masking the absolute gravity with 3 and testing for 3 detects Gravity.LEFT, after the
        // layout direction has resolved START or END.
        boolean isDirectionLeft = (Gravity.getAbsoluteGravity(i5, this.view.getLayoutDirection())
                & 3) == 3;

        float f = view.getWidth() * view.getScaleX();
        int n = 0;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            n = isDirectionLeft ? marginLayoutParams.leftMargin : marginLayoutParams.rightMargin;
        }
        // The slide distance is the scaled width plus the margin on the gravity side, negated for
        // left: width 300, scale 0.9 and left margin 16 give translationX -286.
        float f2 = f + (float) n;
        f = isDirectionLeft ? -f2 : f2;

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, f);
        if (animatorUpdateListener != null) {
            objectAnimator.addUpdateListener(animatorUpdateListener);
        }
        objectAnimator.setInterpolator(new AnimInterpolator(1));
        // The duration is interpolated by gesture progress between hideDurationMax and
        // hideDurationMin.
        objectAnimator.setDuration(AnimationMath.lerpInt(backEvent.progress, hideDurationMax, hideDurationMin));
        objectAnimator.addListener(new SideBackFinishListener(this, bl, i5));
        objectAnimator.addListener(animatorListenerAdapter);
        objectAnimator.start();
    }

    public final void updateBackProgress2(float f, boolean bl, int i) {
        f = this.progressInterpolator.getInterpolation(f);

        int n = Gravity.getAbsoluteGravity(i, this.view.getLayoutDirection()) & 3;
        boolean isSeekingLeft = n == 3;
        // The container grows horizontally when the swipe edge flag matches the gravity side and
        // shrinks otherwise; the pivot set below keeps the gravity edge fixed.
        boolean isSlideOutRight = bl == isSeekingLeft;

        int n2 = this.view.getWidth();
        int n3 = this.view.getHeight();
        // A view not yet laid out has zero size; returning here avoids dividing by zero below.
        if ((float) n2 <= 0.0f || (float) n3 <= 0.0f) {
            return;
        }

        // Each maximum distance becomes a scale fraction of the view's size: a 48-pixel vertical
        // distance on an 800-pixel view gives 0.06, so full progress sets scaleY to 0.94.
        float shrinkScaleX = this.maxScaleXShrinkDistance / (float) n2;
        float growScaleX = this.maxScaleXGrowDistance / (float) n2;
        float scaleY = this.maxScaleYDistance / (float) n3;

        float pivotX = isSeekingLeft ? 0.0f : (float) this.view.getWidth();
        this.view.setPivotX(pivotX);

        float f2 = AnimationMath.lerp(0.0f, isSlideOutRight ? growScaleX : -shrinkScaleX, f);
        float newScaleX = 1.0f + f2;
        float newScaleY = 1.0f - AnimationMath.lerp(0.0f, scaleY, f);

        if (Float.isNaN(newScaleX) || Float.isNaN(newScaleY)) {
            return;
        }

        this.view.setScaleX(newScaleX);
        this.view.setScaleY(newScaleY);

        if (this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) this.view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); ++i2) {
                float scale;
                float pivotX2;
                View childAt = viewGroup.getChildAt(i2);
                // For left gravity the child pivot sits on the container's right edge (width minus
                // the child's left), and otherwise on its left edge. pivotY is placed at the
                // container's top, all in child coordinates.
                if (isSeekingLeft) {
                    float distanceToRightEdge = (float) (n2 - childAt.getRight());
                    float distanceToLeftEdge = (float) childAt.getWidth();
                    pivotX2 = distanceToRightEdge + distanceToLeftEdge;
                } else {
                    pivotX2 = -childAt.getLeft();
                }

                childAt.setPivotX(pivotX2);
                childAt.setPivotY(-childAt.getTop());

                scale = isSlideOutRight ? 1.0f - f2 : 1.0f;
                // Children cancel part of the container's distortion: with f2 at 0.05 while
                // growing, scaleX 1.05 and scaleY 0.94 give a child scale of 0.95 and a child
                // scaleY of about 1.061. A zero container scaleY falls back to 1.
                float childScaleY = newScaleY != 0.0f ? (newScaleX / newScaleY) * scale : 1.0f;
                if (Float.isNaN(scale) || Float.isNaN(childScaleY)) continue;
                childAt.setScaleX(scale);
                childAt.setScaleY(childScaleY);
            }
        }
    }
}

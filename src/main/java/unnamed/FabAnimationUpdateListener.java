/*
 * Animates a floating action button from one animator. On each frame it reads the animated
 * fraction, then sets the button's alpha and its X and Y scale. It also stores an interpolated
 * image scale on the owning controller and rebuilds the image matrix from that value. The same
 * Matrix object is mutated in place on every frame rather than replaced.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final FabController owner;
   /**
    * Shared with the owner's updateImageMatrix, which fills it before the button receives it.
    */
   public final Matrix matrix;
   public final float startAlpha;
   public final float endAlpha;
   public final float startScaleX;
   public final float endScaleX;
   public final float startScaleY;
   public final float startTranslation;
   public final float endTranslation;

   public FabAnimationUpdateListener(FabController owner, float startAlpha, float endAlpha, float startScaleX, float endScaleX, float startScaleY, float startTranslation, float endTranslation, Matrix matrix) {
      this.owner = owner;
      this.startAlpha = startAlpha;
      this.endAlpha = endAlpha;
      this.startScaleX = startScaleX;
      this.endScaleX = endScaleX;
      this.startScaleY = startScaleY;
      this.startTranslation = startTranslation;
      this.endTranslation = endTranslation;
      this.matrix = matrix;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      Object animatedValue = animator.getAnimatedValue();
      // The animator must produce Float values; any other type throws ClassCastException here.
      Float boxedFraction = (Float)animatedValue;
      float fraction = boxedFraction.floatValue();
      FloatingActionButton fab = this.owner.fab;
      float a = this.startAlpha;
      float b = this.endAlpha;
      // Alpha only changes during the first fifth of the animation.
      float inputStart = 0.0F;
      float inputEnd = 0.2F;
      float alpha = AnimationMath.lerpInRange(a, b, inputStart, inputEnd, fraction);
      fab.setAlpha(alpha);
      fab.setScaleX(AnimationMath.lerp(this.startScaleX, this.endScaleX, fraction));
      fab.setScaleY(AnimationMath.lerp(this.startScaleY, this.endScaleX, fraction));
      // Keeps the owner's imageScale field in step with the current frame.
      this.owner.imageScale = AnimationMath.lerp(this.startTranslation, this.endTranslation, fraction);
      float imageScale = AnimationMath.lerp(this.startTranslation, this.endTranslation, fraction);
      // updateImageMatrix must fill the matrix before setImageMatrix applies it; in the other
      // order the button would show the previous frame's matrix.
      owner.updateImageMatrix(imageScale, this.matrix);
      fab.setImageMatrix(this.matrix);
   }
}

/*
 * Animates an AppBarLayout's fill color frame by frame. On each update it blends layout.E toward
 * the default color of colorStates by the animator's current value, and sets that color on
 * tintTarget as a one-color state list. It also tints layout.F when layout.G still equals
 * defaultColor. After that it inspects layout.z and layout.A.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
   public final AppBarLayout anchorLayout;
   public final ColorStateList colorStates;
   public final ShapeBackground tintTarget;
   /**
    * Compared with layout.G through equals. A null value here never matches, because originalColor
    * is checked for null first and equals(null) is false.
    */
   public final Integer defaultColor;

   public AppBarColorAnimator(AppBarLayout anchorLayout, ColorStateList colorStates, ShapeBackground tintTarget, Integer defaultColor) {
      this.anchorLayout = anchorLayout;
      this.colorStates = colorStates;
      this.tintTarget = tintTarget;
      this.defaultColor = defaultColor;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      AppBarLayout layout = this.anchorLayout;
      AbstractCollection listeners = layout.A;
      ArrayList pendingListeners = layout.z;
      // The animated value must be a Float, or the cast throws ClassCastException.
      int color = ColorUtil.blend((Float) animator.getAnimatedValue(), layout.E, colorStates.getDefaultColor());
      // valueOf yields one color for every state, so all of tintTarget's states show the blended
      // color.
      ColorStateList colorList = ColorStateList.valueOf(color);
      ShapeBackground background = this.tintTarget;
      background.setFillColor(colorList);
      // tint the status bar foreground only while it still uses the original color
      if (layout.F != null) {
         Integer originalColor = layout.G;
         if (originalColor != null && originalColor.equals(defaultColor)) {
            layout.F.setTint(color);
         }
      }

      if (!pendingListeners.isEmpty()) {
         int size = pendingListeners.size();
         int i = 0;
         while (i < size) {
            Object listener = pendingListeners.get(i);
            ++i;
            if (listener == null) {
               if (background.state.fillColor != null) {
                  throw null;
               }
               continue;
            }
            ErrorHelpers.fail();
            return;
         }
      }

      if (!listeners.isEmpty()) {
         Iterator iterator = listeners.iterator();
         if (iterator.hasNext()) {
            throw CodeHelpers.nextAsError(iterator);
         }
      }
   }
}

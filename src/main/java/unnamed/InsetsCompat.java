/*
 * Base insets behaviour that wraps one WindowInsetsCompat and answers most queries with neutral
 * defaults: no insets, no display cutout, empty rect lists, not round and not consumed. The three
 * inset getters hand back the wrapped object unchanged. Every setter and the attach, detach and
 * reset hooks do nothing, so a subclass changes only what it overrides.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompat {
   /**
    * Built once at class load: an implementation is picked by SDK level (36, 35, 34, 31, 30, 29,
    * else the base one), then the built result is passed through the getInsets,
    * getInsetsIgnoringVisibility and getSystemGestureInsets chain of each successive impl.
    */
   public static final WindowInsetsCompat CONSUMED = (Build.VERSION.SDK_INT >= 36 ? new InsetsImpl36() : (Build.VERSION.SDK_INT >= 35 ? new InsetsImpl35() : (Build.VERSION.SDK_INT >= 34 ? new InsetsImpl34() : (Build.VERSION.SDK_INT >= 31 ? new InsetsImpl31() : (Build.VERSION.SDK_INT >= 30 ? new InsetsImpl30() : (Build.VERSION.SDK_INT >= 29 ? new InsetsImpl29() : new InsetsImplBase()))))))
      .build()
      .impl
      .getInsets()
      .impl
      .getInsetsIgnoringVisibility()
      .impl
      .getSystemGestureInsets();

   public final WindowInsetsCompat insets;

   public InsetsCompat(WindowInsetsCompat insets) {
      this.insets = insets;
   }

   public WindowInsetsCompat getInsets() {
      return this.insets;
   }

   public WindowInsetsCompat getInsetsIgnoringVisibility() {
      return this.insets;
   }

   public WindowInsetsCompat getSystemGestureInsets() {
      return this.insets;
   }

   public void onViewAttached(View view) {
   }

   public List<Rect> getBoundingRects(int type) {
      return Collections.EMPTY_LIST;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof InsetsCompat)) {
         return false;
      } else {
         InsetsCompat consumer = (InsetsCompat)o;
         // Equality uses only five values: roundness, consumed state, system window insets,
         // tappable element insets and display cutout; any other state a subclass holds does not
         // affect it.
         return this.isRound() == consumer.isRound() && this.isConsumed() == consumer.isConsumed() && Objects.equals(this.getSystemWindowInsets(), consumer.getSystemWindowInsets()) && Objects.equals(this.getTappableElementInsets(), consumer.getTappableElementInsets()) && Objects.equals(this.getDisplayCutout(), consumer.getDisplayCutout());
      }
   }

   public List<Rect> getWaterfallRects(int type) {
      return Collections.EMPTY_LIST;
   }

   public DisplayCutout getDisplayCutout() {
      return null;
   }

   public Insets2 getInsetsForType(int type) {
      return Insets2.NONE;
   }

   @Override
   public int hashCode() {
      // Hashes exactly the five values that equals compares, so objects that are equal always
      // share a hash code; keep both methods in step when changing either.
      return Objects.hash(new Object[]{this.isRound(), this.isConsumed(), this.getSystemWindowInsets(), this.getTappableElementInsets(), this.getDisplayCutout()});
   }

   public Insets2 getMandatorySystemGestureInsets() {
      // This getter, getVisibleInsets and getMandatoryInsets all fall back to
      // getSystemWindowInsets, so a subclass that overrides only that method changes all four
      // results.
      return this.getSystemWindowInsets();
   }

   public Insets2 getTappableElementInsets() {
      return Insets2.NONE;
   }

   public Insets2 getVisibleInsets() {
      return this.getSystemWindowInsets();
   }

   public Insets2 getSystemWindowInsets() {
      return Insets2.NONE;
   }

   public Insets2 getMandatoryInsets() {
      return this.getSystemWindowInsets();
   }

   public void onViewDetached(View view) {
   }

   public void reset() {
   }

   public WindowInsetsCompat inset(int i, int i1, int i2, int i4) {
      // Ignores all four offsets and always returns the shared CONSUMED instance.
      return CONSUMED;
   }

   public boolean isConsumed() {
      return false;
   }

   public boolean isRound() {
      return false;
   }

   public void setDisplayCutout(Cutout displayCutout) {
   }

   public void setInsetsArray(Insets2[] array) {
   }

   public void setRootInsets(WindowInsetsCompat windowInsetsCompat) {
   }

   public void setSystemGestureInsets(Insets2 insets) {
   }

   public void setTypeMask(int i) {
   }

   public void setBoundingRects(Rect[][] areas) {
   }

   public void setWaterfallRects(Rect[][] areas) {
   }
}

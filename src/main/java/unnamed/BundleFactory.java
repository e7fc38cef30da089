package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Arrays;

import kotlin.Pair;

/**
 * Merged static helpers: a Bundle of key/value pairs (of, create; BundleKt.bundleOf), the
 * fragments' get-context-fix flag (isContextFixEnabled, needsContextFix, readContextFlag, isReady,
 * checkContext: the fix is never disabled here), and system-bar insets applied as padding.
 */
public final class BundleFactory {
   private BundleFactory() {
   }

   public static Bundle of(Object[] pairs) {
      return BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length, Pair[].class));
   }

   public static Bundle create(Object[] pairs) {
      return of(pairs);
   }

   public static boolean isContextFixEnabled(Context context) {
      return false;
   }

   public static boolean needsContextFix(Context context) {
      return false;
   }

   public static boolean readContextFlag(Context context) {
      return false;
   }

   public static boolean isReady(Context context) {
      return false;
   }

   public static boolean checkContext(Context context) {
      return false;
   }

   /**
    * Pads the view by the system bars' insets whenever insets are dispatched to it.
    */
   public static void applyInsets(View view) {
      ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
         Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
         v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
         return insets;
      });
   }
}

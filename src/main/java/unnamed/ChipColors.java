package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;

/**
 * Merged static helpers: a colour resource as a ColorStateList (colorStateList, fromColorRes),
 * a state check (checkState, check) and the permission request of ActivityCompat.
 */
public final class ChipColors {
   private ChipColors() {
   }

   public static ColorStateList colorStateList(Context context, int colorRes) {
      return AppCompatResources.getColorStateList(context, colorRes);
   }

   public static ColorStateList fromColorRes(Context context, int colorRes) {
      return AppCompatResources.getColorStateList(context, colorRes);
   }

   public static void checkState(boolean expression, String message) {
      Checks.checkState(expression, message);
   }

   public static void check(boolean expression, String message) {
      Checks.checkState(expression, message);
   }

   public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
      ActivityCompat.requestPermissions(activity, permissions, requestCode);
   }
}

/*
 * Static helpers for runtime permissions, with a fixed fine-and-coarse location set given both as
 * a List and as a String array. hasAll adapts either form and passes it to allGranted, which
 * checks each permission through ContextCompat. shouldShowRationale picks a rationale source by
 * API level and stops at the first permission that needs a rationale.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class PermissionUtils {
   public static final List locationPermissions = ListUtils.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
   /**
    * Both names point to the same List object.
    */
   public static final List LOCATION_PERMISSIONS = locationPermissions;
   public static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

   public static boolean hasAll(Context context, List permissions) {
      return allGranted(context, permissions);
   }

   public static boolean hasAll(Context context, String[] permissions) {
      return allGranted(context, java.util.Arrays.asList(permissions));
   }

   public static boolean allGranted(Context context, List permissions) {
      String permission;
      int result;
      for(Iterator iterator = ((java.util.List)permissions).iterator(); iterator.hasNext(); ) {
         permission = (String) iterator.next();
         result = ContextCompat.checkSelfPermission(context, permission);
         // A result of 0 is PackageManager.PERMISSION_GRANTED, so any other value fails the check;
         // an empty list passes.
         if (result != 0) {
            return false;
         }
      }

      return true;
   }

   public static boolean shouldShowRationale(Activity activity, List permissions) {
      String permission;
      boolean showRationale;
      for(java.util.Iterator iterator = ((java.util.List)permissions).iterator(); iterator.hasNext(); ) {
         permission = (String) iterator.next();
         // Below API 33, POST_NOTIFICATIONS never counts as needing a rationale.
         if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            showRationale = false;
         } else if (Build.VERSION.SDK_INT >= 32) {
            showRationale = activity.shouldShowRequestPermissionRationale(permission);
         } else if (Build.VERSION.SDK_INT == 31) {
            // On API 31 the rationale is looked up through PackageManager via reflection
            try {
               Application application = activity.getApplication();
               PackageManager packageManager = application.getPackageManager();
               Class[] parameterTypes = {String.class};
               Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", parameterTypes);
               showRationale = ((Boolean)method.invoke(packageManager, new Object[]{permission})).booleanValue();
            } catch (IllegalAccessException e) {
               showRationale = activity.shouldShowRequestPermissionRationale(permission);
            } catch (InvocationTargetException e) {
               showRationale = activity.shouldShowRequestPermissionRationale(permission);
            } catch (NoSuchMethodException e) {
               showRationale = activity.shouldShowRequestPermissionRationale(permission);
            }
         } else {
            // Below API 31 the Activity answers directly.
            showRationale = activity.shouldShowRequestPermissionRationale(permission);
         }

         if (showRationale) {
            return true;
         }
      }

      // Reached when the list is empty or no permission needs a rationale.
      return false;
   }
}

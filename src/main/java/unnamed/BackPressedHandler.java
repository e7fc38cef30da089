/*
 * Handles the system back press for one of several screens, choosing the behaviour by the type
 * fixed at construction and casting the stored target to match it. Type 0 drives the main screen
 * (close the drawer, run the exit flow, or clear the route), type 1 pops a NavController, and type
 * 2 hands off to the realtime list. Any other type finishes the timetable screen, opening the main
 * screen first when the timetable was opened from a URI.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.google.android.gms.ads.AdView;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

public final class BackPressedHandler extends androidx.activity.OnBackPressedCallback {
   /**
    * Selects the branch in handleOnBackPressed; the second constructor accepts any value, so it
    * must agree with the target's class or the cast there throws ClassCastException.
    */
   public final int type;
   public final Object target;

   /**
    * Starts disabled: false goes to OnBackPressedCallback's enabled flag, so this callback handles
    * no back press until something enables it.
    */
   public BackPressedHandler(NavController holder) {
      super(false);
      this.type = 1;
      this.target = holder;
   }

   @Override
   public final void handleOnBackPressed() {
      int type = this.type;
      Object target = this.target;
      switch (type) {
         case 0: {
            MainActivity activity = (MainActivity) target;
            int code = MainActivity.defaultCode;
            if (activity.getBinding().drawerLayout.isDrawerOpen(3)) {
               activity.getBinding().drawerLayout.closeDrawers();
            } else if (activity.getViewModel().startStation == null && activity.getViewModel().arrivalStation == null && activity.getViewModel().transitStation == null && activity.getViewModel().selectedMapStation.getValue() == null) {
               Uri launchUri = activity.launchUri;
               if (launchUri != null) {
                  String host = launchUri.getHost();
                  if (host != null && StringHelpers.textEquals(host, "", false)) {
                     activity.finish();
                     return;
                  }
               }
               Fragment exitDialog = activity.interstitialAd;
               // The dialog is kept on the activity, so repeated back presses while it is showing
               // do not stack a second one.
               if (exitDialog == null || !exitDialog.isAdded()) {
                  AdView adView = activity.adView;
                  ExitAdDialog dialog = new ExitAdDialog();
                  dialog.adView = adView;
                  activity.interstitialAd = dialog;
                  dialog.show(activity.getSupportFragmentManager(), "ExitAdDialog");
               }
            } else {
               activity.resetRouteState();
            }
            return;
         }
         case 1: {
            // The navigation controller's own back callback: pop the current destination.
            ((NavController) target).popBackStack();
            return;
         }
         case 2: {
            RealtimeListActivity activity = (RealtimeListActivity) target;
            int viewType = RealtimeListActivity.DEFAULT_VIEW_TYPE;
            activity.finishOrNavigateHome();
            return;
         }
         default: {
            TimetableActivity activity = (TimetableActivity) target;
            // When opened from a URI, back clears the intent data and starts MainActivity before
            // finishing, so the main screen opens behind the closing timetable.
            if (activity.openedFromUri) {
               activity.getIntent().setData(null);
               Context applicationContext = activity.getApplicationContext();
               activity.startActivity(new Intent(applicationContext, MainActivity.class));
               activity.finish();
            } else {
               activity.finish();
            }
            return;
         }
      }
   }

   public BackPressedHandler(ActivityBase activity, int type) {
      // Starts enabled, unlike the NavController constructor.
      super(true);
      this.type = type;
      this.target = activity;
   }
}

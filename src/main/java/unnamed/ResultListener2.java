package unnamed;

import com.dormeno.subway.ui.route.RouteInfoFragment;

import androidx.activity.result.ActivityResultCallback;

import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Overlay;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Result listeners under one name: kind 0 takes AdminActivity's sign-in result (the admin menu
 * reads the signed-in user when it is tapped again, so nothing more is done here); the task kinds
 * (1 to 6) hand a successful task's result to the function they wrap; kind 12 is also the bike
 * map's info window click (the window closes).
 */
public final class ResultListener2 implements ActivityResultCallback<Object>, OnSuccessListener<Object>, OverlayClickListener {
   public final Object target;
   public final int kind;

   public ResultListener2(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onActivityResult(Object result) {
      // 12: RouteInfoFragment's notification permission request; once granted, the alarm button's
      // step runs again and opens the alarm dialog.
      if (kind == 12 && Boolean.TRUE.equals(result)) {
         new RouteInfoClickHandler((RouteInfoFragment) target, 2).onClick(null);
      }
   }

   @Override
   public void onOverlayClick(Overlay overlay) {
      if (kind == 12) {
         ((InfoWindow) target).close();
      }
   }

   @Override
   public void onSuccess(Object result) {
      ((Function1) target).invoke(result);
   }
}

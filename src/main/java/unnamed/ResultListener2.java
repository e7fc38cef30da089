package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Result listeners under one name: kind 0 takes AdminActivity's sign-in result (the admin menu
 * reads the signed-in user when it is tapped again, so nothing more is done here); the task kinds
 * (1 to 6) hand a successful task's result to the function they wrap.
 */
public final class ResultListener2 implements ActivityResultCallback<Object>, OnSuccessListener<Object> {
   public final Object target;
   public final int kind;

   public ResultListener2(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onActivityResult(Object result) {
   }

   @Override
   public void onSuccess(Object result) {
      ((Function1) target).invoke(result);
   }
}

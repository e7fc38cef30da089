/*
 * Dismiss listener for the password recovery screen; when the dialog closes, it passes a new empty
 * Intent and -1 to the activity's r method.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.firebase.ui.auth.ui.email.RecoverPasswordActivity;

public final class RecoverPasswordDismissListener implements DialogInterface.OnDismissListener {
   public final RecoverPasswordActivity activity;

   public RecoverPasswordDismissListener(RecoverPasswordActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      int requestCode = RecoverPasswordActivity.w;
      Intent intent = new Intent();
      this.activity.r(intent,-1);
   }
}

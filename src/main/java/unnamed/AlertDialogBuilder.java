package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's AlertDialog.Builder whose parameters callers may set through params (a
 * DialogParams, which is also an AlertParams); create puts the view they set in the dialog.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
   public final Object params = new DialogParams();

   public AlertDialogBuilder(Context context, int themeResId) {
      super(context, themeResId);
   }

   @Override
   public AlertDialog create() {
      DialogParams dialogParams = (DialogParams) params;
      View content = dialogParams.customView != null ? dialogParams.customView : dialogParams.view;
      if (content != null) {
         setView(content);
      }
      return super.create();
   }
}

package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The two buttons of ConfirmDialogFragment (kind 0 cancel, 1 confirm): the screen that opened the
 * dialog (its activity, else its parent fragment) hears the tapped button with the dialog's tag,
 * then the dialog closes.
 */
public final class ConfirmDialogClickListener implements View.OnClickListener {
   public final ConfirmDialogFragment dialog;
   public final int kind;

   public ConfirmDialogClickListener(ConfirmDialogFragment dialog, int kind) {
      this.dialog = dialog;
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      FragmentActivity activity = dialog.requireActivity();
      Fragment parent = dialog.getParentFragment();
      if (activity instanceof DialogButtonListener) {
         ((DialogButtonListener) activity).onDialogButtonClick(dialog.getTag(), view);
      } else if (parent instanceof DialogButtonListener) {
         ((DialogButtonListener) parent).onDialogButtonClick(dialog.getTag(), view);
      }
      dialog.dismiss();
   }
}

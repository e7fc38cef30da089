package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The views of FacilitiesDialogFragment: kind 0 the OK button (closes the dialog); kinds 1 to 8
 * the facility categories: the activity (FacilitySelectListener) gets the tapped view, whose id
 * names the category, and the dialog closes.
 */
public final class FacilitiesClickListener implements View.OnClickListener {
   public final FacilitiesDialogFragment dialog;
   public final int kind;

   public FacilitiesClickListener(FacilitiesDialogFragment dialog, int kind) {
      this.dialog = dialog;
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      if (kind != 0) {
         FragmentActivity activity = dialog.requireActivity();
         if (activity instanceof FacilitySelectListener) {
            ((FacilitySelectListener) activity).onFacilityClick(view);
         }
      }
      dialog.dismiss();
   }
}

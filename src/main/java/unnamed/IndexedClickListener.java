package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog's close button, by kind (3: the cancel button of ArriveSubwayAlarmFragment): the dialog
 * is dismissed.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public IndexedClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

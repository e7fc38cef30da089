package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Button click of StationStopDialogFragment (kind 17, the confirm button): closes the dialog.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((DialogFragment) target).dismiss();
    }
}

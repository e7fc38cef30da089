package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dormeno.subway.R;
import com.google.android.gms.ads.AdView;

/**
 * The exit dialog that back shows on the main screen when nothing is left to close
 * (BackPressedHandler 0, tag "ExitAdDialog"): yes finishes the activity, no keeps it. adView is the
 * screen's banner, handed over by the caller.
 */
public class ExitAdDialog extends DialogFragment {
    public AdView adView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity(), R.style.MyDialog)
                .setTitle(R.string.alert)
                .setMessage(R.string.exit_app_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> requireActivity().finish())
                .setNegativeButton(R.string.no, null)
                .create();
    }
}

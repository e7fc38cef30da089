package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.dormeno.subway.R;

/**
 * The first-run notice of MainActivity (shown once, pref permission_check): what the app uses
 * the location permission for. The permission itself is asked when the location button is used.
 */
public final class PermissionCheckDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialogBuilder(requireActivity(), R.style.MyDialog)
                .setTitle(R.string.permission_check_title)
                .setMessage(R.string.permission_check_message)
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}

package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Holder for a library dialog whose close button is ClickHandler2 case 12 (a FirebaseUI /
 * material dialog internal); the click only dismisses it.
 */
public class SimpleDialogFragment extends DialogFragment {
}

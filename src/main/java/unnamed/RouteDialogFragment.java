package unnamed;

import androidx.fragment.app.DialogFragment;

/** A dialog whose close button is ClickHandler2 case 17: the click dismisses it. */
public class RouteDialogFragment extends DialogFragment {
}

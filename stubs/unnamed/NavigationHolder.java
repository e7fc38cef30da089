package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for FirebaseUI's fragment-hosting activity base (FirebaseUI internals, not served
 * here): only the call ConfirmClickListener 4 makes. Never reached.
 */
public class NavigationHolder {
    public void showFragment(Fragment fragment, String tag, boolean withTransition, boolean addToBackStack) {
    }
}

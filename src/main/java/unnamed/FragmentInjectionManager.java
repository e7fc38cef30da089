package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The component manager of one fragment, as RecentListDialogFragment names it; see
 * {@link ComponentManager}.
 */
public final class FragmentInjectionManager extends ComponentManager {
    public FragmentInjectionManager(Fragment fragment) {
        super(fragment);
    }
}

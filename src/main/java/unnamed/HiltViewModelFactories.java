package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * The fragment view-model factory as StationStopDialogFragment names it; see
 * {@link ViewModelFactories}.
 */
public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    public static ViewModelFactory getFragmentFactory(Object fragment, ViewModelProvider.Factory delegate) {
        return ViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}

package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The base of the app's fragments (the library's Fragment), whose view-models are made by the app's
 * factory.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

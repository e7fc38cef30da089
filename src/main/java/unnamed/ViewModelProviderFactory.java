package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * The view-model factory under the name SettingActivity and ItxTimetableActivity use; see
 * {@link ViewModelFactory}.
 */
public class ViewModelProviderFactory extends ViewModelFactory {
    public ViewModelProviderFactory(Module component, ViewModelProvider.Factory delegate) {
        super(component, delegate);
    }
}

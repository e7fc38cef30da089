/*
 * Gives access to a ViewModelStore, the AndroidX container that holds an owner's ViewModels.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreHolder {
    ViewModelStore getViewModelStore();
}

package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view-model base under the name MapViewModel and CacheEntry use (the library's ViewModel).
 */
public class ObservableBase extends ViewModel {
}

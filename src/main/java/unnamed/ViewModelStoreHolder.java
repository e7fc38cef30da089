package unnamed;

/**
 * Implemented by anything that owns a ViewModelStore and exposes it.
 */
public interface ViewModelStoreHolder {
    ViewModelStore getViewModelStore();
}

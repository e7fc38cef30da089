package unnamed;

/**
 * Declares nothing of its own; all behaviour comes from ObservableBase.
 */
public final class CacheEntry extends ObservableBase {
}

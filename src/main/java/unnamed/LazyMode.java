package unnamed;

/**
 * kotlin.LazyThreadSafetyMode under another name.
 */
public enum LazyMode {
   NONE
}

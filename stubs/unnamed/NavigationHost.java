package unnamed;

/**
 * Holder for a navigation host's up button (a navigation library internal merged into
 * ClickHandler2 case 9); only the method the click calls.
 */
public interface NavigationHost {
    void navigateBack();
}

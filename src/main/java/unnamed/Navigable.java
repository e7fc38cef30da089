package unnamed;

/**
 * Marks a screen that navigates (a type tag with no members).
 */
public interface Navigable {
}

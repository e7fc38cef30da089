package unnamed;

/**
 * Same contract as {@link GeneratedComponent}; the screens name it ComponentOwner.
 */
public interface ComponentOwner extends GeneratedComponent {
}

package unnamed;

/**
 * Same contract as {@link GeneratedComponent}; the screens name it GeneratedComponentOwner.
 */
public interface GeneratedComponentOwner extends GeneratedComponent {
}

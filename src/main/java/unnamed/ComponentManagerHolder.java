package unnamed;

/**
 * Same contract as {@link GeneratedComponent}; the screens name it ComponentManagerHolder.
 */
public interface ComponentManagerHolder extends GeneratedComponent {
}

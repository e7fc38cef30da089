package unnamed;

/**
 * Same contract as {@link GeneratedComponent}; AlertDialogFragment names it ComponentSupplier.
 */
public interface ComponentSupplier extends GeneratedComponent {
}

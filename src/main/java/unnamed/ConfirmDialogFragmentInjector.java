package unnamed;

/**
 * The fragment component as ConfirmDialogFragment asks for it (see FragmentComponentImpl).
 */
public interface ConfirmDialogFragmentInjector {
}

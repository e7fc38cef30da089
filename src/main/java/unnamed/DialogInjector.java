package unnamed;

/**
 * The fragment component as AlertDialogFragment asks for it (see FragmentComponentImpl).
 */
public interface DialogInjector {
}

package unnamed;

/**
 * The fragment component as TimetableDialogFragment asks for it (see FragmentComponentImpl).
 */
public interface ComponentHolder {
}

package unnamed;

/**
 * The fragment component as BookmarkListDialogFragment asks for it (see FragmentComponentImpl).
 */
public interface BookmarkDialogEntryPoint {
}

package unnamed;

/**
 * The fragment component as RecentListDialogFragment asks for it (see FragmentComponentImpl).
 */
public interface RecentListDialogInjector {
}

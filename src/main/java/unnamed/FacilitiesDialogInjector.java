package unnamed;

/**
 * The fragment component as FacilitiesDialogFragment asks for it (see FragmentComponentImpl).
 */
public interface FacilitiesDialogInjector {
}

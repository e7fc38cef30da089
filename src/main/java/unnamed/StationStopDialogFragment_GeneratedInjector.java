package unnamed;

/**
 * The fragment component as StationStopDialogFragment asks for it (see FragmentComponentImpl).
 */
public interface StationStopDialogFragment_GeneratedInjector {
}

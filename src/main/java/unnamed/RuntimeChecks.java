package unnamed;

/**
 * The Intrinsics-like helpers (see Checks) under the name TimetableStationBinder uses.
 */
public final class RuntimeChecks extends Checks {
}

package unnamed;

/** Stand-in for the value TaskRunnable kind 13 hands to a library content holder (not used by the app). */
public final class StationTime {
}

package unnamed;

/** Marks SubwayArrivalContinuation; it declares nothing. */
public interface DirectionChecker {
}

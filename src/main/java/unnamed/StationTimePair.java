package unnamed;

/**
 * The two departures of one timetable row (kind 6, as the timetable builders make it): second the
 * down train, third the up train, either null; first holds the flag they pass.
 */
public final class StationTimePair extends ValueTriple {
    public final int kind;

    public StationTimePair(int kind, Object down, Object up, boolean flag) {
        super(flag, down, up);
        this.kind = kind;
    }
}

package unnamed;

import com.dormeno.subway.data.db.entity.StationTimeEntity;

/**
 * A train the user picked in place of the one a route first gave at one stop: buildRoute takes
 * the replacement's time and train type wherever it meets the original's station and direction.
 */
public final class RouteLeg {
    /** Position of the stop in the route. */
    public final int index;
    public final StationTimeEntity original;
    public final StationTimeEntity replacement;

    public RouteLeg(int index, StationTimeEntity original, StationTimeEntity replacement) {
        this.index = index;
        this.original = original;
        this.replacement = replacement;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Naver Maps SDK's fling sampler (the SDK is not served here; the stand-in map takes no gestures, so none is made). */
public final class FlingTracker {
    public final List<Object> positions = new ArrayList<>();
    public final List<Object> times = new ArrayList<>();
    /** The map's UI settings. */
    public Object settings;
    public Object velocity;
    public int duration;

    /** Whether the last sample is recent enough for a fling. */
    public boolean hasRecentSamples(long eventTime) {
        return !times.isEmpty() && eventTime - (Long) times.get(times.size() - 1) <= 100L;
    }
}

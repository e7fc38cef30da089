package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for WorkManager's internal Processor (its listeners under a lock); the served WorkManager keeps its own. */
public final class WorkProcessor {
    public final Object lock = new Object();
    public final List<CompletionListener> listeners = new ArrayList<>();
}

package unnamed;

import java.util.concurrent.Semaphore;

/** Stand-in for a library executor that runs one task per permit (not used by the app). */
public final class SemaphoreRunner {
    public Object semaphore = new Semaphore(1);
}

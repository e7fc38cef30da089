package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The paths of the files in use, guarded by lock (ExecutorTask kind 4).
 */
public final class FileLockRegistry {
    public static final Object lock = new Object();
    public static final Set<String> activePaths = new LinkedHashSet<>();

    private FileLockRegistry() {
    }
}

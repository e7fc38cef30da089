package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle states under the name the screens use (the library's Lifecycle.State).
 */
public final class LifecycleState {
    public static final Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
    public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

    private LifecycleState() {
    }
}

package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer with one callback per event, as LifecycleBinder overrides them: q on create,
 * onStart, m on resume, g on pause, onStop, onDestroy (the library's DefaultLifecycleObserver).
 */
public interface ij0 extends LifecycleEventObserver {
    default void q(kw1 owner) {
    }

    default void onStart(kw1 owner) {
    }

    default void g(kw1 owner) {
    }

    default void onStop(kw1 owner) {
    }

    default void m(kw1 owner) {
    }

    default void onDestroy(kw1 owner) {
    }

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        kw1 owner = source instanceof kw1 ? (kw1) source : source::getLifecycle;
        switch (event) {
            case ON_CREATE:
                q(owner);
                break;
            case ON_START:
                onStart(owner);
                break;
            case ON_STOP:
                onStop(owner);
                break;
            case ON_PAUSE:
                g(owner);
                break;
            case ON_RESUME:
                m(owner);
                break;
            case ON_DESTROY:
                onDestroy(owner);
                break;
            default:
                break;
        }
    }
}

package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle owner as LifecycleBinder's callbacks receive it (the library's LifecycleOwner).
 */
public interface kw1 extends LifecycleOwner {
}

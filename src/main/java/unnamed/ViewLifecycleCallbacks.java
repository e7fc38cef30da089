/*
 * Callbacks for a view being attached, detached and released; only onAttach receives the view.
 */
package unnamed;

import android.view.View;

public interface ViewLifecycleCallbacks {
    void onAttach(View view);
    void onDetach();
    void onRelease();
}

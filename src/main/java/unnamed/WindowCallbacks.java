package unnamed;

import android.view.Window;

public abstract class WindowCallbacks {
    /**
     * Static helper that passes a pointer capture change on to a Window.Callback.
     */
    public static void setPointerCapture(Window.Callback callback, boolean z) {
        callback.onPointerCaptureChanged(z);
    }
}

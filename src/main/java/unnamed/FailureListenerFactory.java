package unnamed;

import android.app.Activity;

/**
 * FailureListener for the link menu screen (ConfirmClickListener 5).
 */
public final class FailureListenerFactory extends FailureListener {
    public FailureListenerFactory(Activity activity, int kind) {
        super(activity, kind);
    }
}

package unnamed;

import android.app.Activity;

/**
 * SuccessListener for the link menu screen (ConfirmClickListener 5).
 */
public final class SuccessListenerFactory extends SuccessListener {
    public SuccessListenerFactory(Activity activity, int kind) {
        super(activity, kind);
    }
}

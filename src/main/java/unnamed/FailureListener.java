package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

/**
 * A failed admin toggle transaction (ConfirmClickListener 3 and 5; kind 1 activating, 0
 * deactivating): logged, the document keeps its flag.
 */
public class FailureListener implements OnFailureListener {
    public final Activity activity;
    public final int kind;

    public FailureListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Timber.e(e, "%s: setting active = %s failed", activity.getClass().getSimpleName(), kind == 1);
    }
}

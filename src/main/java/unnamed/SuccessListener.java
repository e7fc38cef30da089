package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * The end of an admin toggle transaction (ConfirmClickListener 3 and 5): kind 1 the document was
 * made active, 0 inactive. The screen's list follows the collection by itself, so this only logs.
 */
public class SuccessListener implements Function1<Object, Object> {
    public final Activity activity;
    public final int kind;

    public SuccessListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        Timber.d("%s: active = %s", activity.getClass().getSimpleName(), kind == 1);
        return Unit.INSTANCE;
    }
}

package unnamed;

import com.dormeno.subway.ui.admin.AdminStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * The end of the admin status transaction (ClickHandler2 case 2, kind 1): the server column is
 * read again so that it shows the stored values.
 */
public final class ActivityCallback implements Function1<Object, Object> {
    public final AdminStatusActivity activity;
    public final int kind;

    public ActivityCallback(AdminStatusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        Timber.d("serviceStatus updated");
        activity.checkServiceStatus();
        return Unit.INSTANCE;
    }
}

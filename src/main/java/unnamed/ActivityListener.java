package unnamed;

import com.dormeno.subway.ui.admin.AdminStatusActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * The admin status writes (ClickHandler2 case 2): kind 0 a failed transaction (logged), kind 1
 * the commit of a new serviceStatus document (the server column is read again once it is stored).
 */
public final class ActivityListener implements OnFailureListener, OnCompleteListener {
    public final AdminStatusActivity activity;
    public final int kind;

    public ActivityListener(AdminStatusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Timber.e(e, "serviceStatus update failed");
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Timber.d("serviceStatus added");
            activity.checkServiceStatus();
        } else {
            Timber.e(task.getException(), "serviceStatus add failed");
        }
    }
}

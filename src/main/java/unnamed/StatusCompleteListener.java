/*
 * Handles the admin status screen's read of the serviceStatus collection. The first returned
 * document becomes the screen's statusHelper, and its app version, database update date and ad
 * type fill the server column.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.dormeno.subway.model.ServiceStatus;
import com.dormeno.subway.ui.admin.AdminStatusActivity;

import timber.log.Timber;

/**
 * The latest serviceStatus document read by the admin status screen (kind 2): kept as the screen's
 * statusHelper (the update button then writes into it) and shown in the "server" column.
 */
public final class StatusCompleteListener implements OnCompleteListener<QuerySnapshot> {
    public final AdminStatusActivity activity;
    public final int kind;

    public StatusCompleteListener(AdminStatusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // A failed read is logged and leaves statusHelper and the fields as they were.
        if (!task.isSuccessful()) {
            Timber.e(task.getException(), "serviceStatus read failed");
            return;
        }
        QuerySnapshot result = task.getResult();
        // An empty result clears statusHelper but leaves the displayed values.
        if (result == null || result.isEmpty()) {
            activity.statusHelper = null;
            return;
        }
        // Only the first document is used; which one comes first depends on the caller's query.
        DocumentSnapshot document = result.getDocuments().get(0);
        activity.statusHelper = new MenuAction(document);
        ServiceStatus status = document.toObject(ServiceStatus.class);
        if (status != null) {
            activity.getBinding().serverAppVersion.setText(status.getAppVersion());
            activity.getBinding().serverDbTime.setText(status.getDbUpdateDate());
            // Comparing against the literal tolerates a null adType, and any other value leaves
            // both boxes unchecked.
            activity.getBinding().serverAdmob.setChecked("admob".equals(status.getAdType()));
            activity.getBinding().serverAdfit.setChecked("adfit".equals(status.getAdType()));
        }
    }
}

package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * The commit of a new admin document (ClickHandler2 case 0: an eNotices entry, 1: a linkMenus
 * entry). The screen's list follows the collection by itself, so this only logs.
 */
public final class BatchCompleteListener implements OnCompleteListener {
    public final int kind;

    public BatchCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        String collection = kind == 0 ? "eNotices" : "linkMenus";
        if (task.isSuccessful()) {
            Timber.d("%s: write batch succeeded", collection);
        } else {
            Timber.e(task.getException(), "%s: write batch failed", collection);
        }
    }
}

package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Crashlytics' task continuation that runs a queued job; the stand-in records nothing. */
public final class TaggedContinuation implements Continuation {
    public final Object job;
    public final int kind;

    public TaggedContinuation(Object job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return Tasks.forResult(null);
    }
}

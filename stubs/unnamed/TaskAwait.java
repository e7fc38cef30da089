package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

/** Stand-in for Crashlytics' blocking wait on a task (with its time limit). */
public final class TaskAwait {
    private TaskAwait() {
    }

    public static Object await(Task task) throws Exception {
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}

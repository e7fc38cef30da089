package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import kotlin.jvm.functions.Function2;

/**
 * The app's WorkManager worker factory: a worker named in the map is built by its factory (with
 * its dependencies from the singleton component), any other worker of the app by the singleton
 * (constructor parameters by type after Context and WorkerParameters); library workers fall back
 * to WorkManager's default.
 */
public final class NotiWork extends WorkerFactory {
    public final WorkParams factories;

    public NotiWork(WorkParams factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Object factory = factories.get(workerClassName);
        if (factory != null) {
            return (ListenableWorker) ((Function2) factory).invoke(appContext, workerParameters);
        }
        if (!workerClassName.startsWith("com.dormeno.subway.") && !workerClassName.startsWith("unnamed.")) {
            return null;
        }
        try {
            Class<? extends ListenableWorker> type = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            return ComponentManager.applicationComponent(appContext).construct(type, appContext, workerParameters);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

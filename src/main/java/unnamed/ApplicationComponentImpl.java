package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dormeno.subway.work.LastSubwayNotiWork;

import kotlin.jvm.functions.Function2;

/**
 * The one singleton component object of the application (made by ComponentFactory kind 14). Its
 * worker factory is the one MyApp puts into the WorkManager configuration.
 */
public final class ApplicationComponentImpl extends SingletonComponentImpl implements ApplicationComponent, AlarmEntryPoint {
    /** Builds a LastSubwayNotiWork with its dependencies for WorkManager. */
    public final Function2<Context, WorkerParameters, ListenableWorker> lastSubwayNotiWorkFactory;

    public ApplicationComponentImpl(Application application) {
        super(application);
        lastSubwayNotiWorkFactory = (context, parameters) -> construct(LastSubwayNotiWork.class, context, parameters);
    }
}

/*
 * Builds an ad-services API wrapper selected by kind. Kind 0 wraps the platform
 * MeasurementManager, kind 1 wraps TopicsManager with 0 as the second TopicsApi argument, and any
 * other value wraps TopicsManager with 1. The manager is always obtained from the Context stored
 * at construction; the Context passed to invoke is only null-checked.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import java.util.Objects;

public final class AdServicesManagerFactory extends ExecutorTaskBase implements ValueMapper {
    public final int kind;
    public final Context context;

    public AdServicesManagerFactory(Context context, int i) {
        super(1);
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                Context context2 = (Context) obj;
                // Calling getClass on both contexts throws NullPointerException if either is null,
                // before any manager lookup happens.
                context2.getClass();
                context.getClass();
                MeasurementManager measurementManager = MeasurementManager.get(context);
                return new MeasurementApi(Objects.requireNonNull(measurementManager));
            case 1:
                Context context3 = (Context) obj;
                context3.getClass();
                context.getClass();
                TopicsManager topicsManager = TopicsManager.get(context);
                topicsManager.getClass();
                return new TopicsApi(topicsManager, 0);
            default:
                Context context4 = (Context) obj;
                context4.getClass();
                context.getClass();
                TopicsManager topicsManager2 = TopicsManager.get(context);
                topicsManager2.getClass();
                return new TopicsApi(topicsManager2, 1);
        }
    }
}

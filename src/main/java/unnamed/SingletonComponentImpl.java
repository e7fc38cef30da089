package unnamed;

import android.app.Application;

/**
 * The singleton component as StationStopDialogFragment names it; see {@link Module}.
 */
public class SingletonComponentImpl extends AppSingletonComponent {
    public SingletonComponentImpl(Application application) {
        super(application);
    }
}

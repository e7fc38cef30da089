package unnamed;

import android.app.Application;

/**
 * The singleton component as the dialogs and AppHelpers name it; see {@link Module}.
 */
public class AppSingletonComponent extends Module {
    public AppSingletonComponent(Application application) {
        super(application);
    }
}

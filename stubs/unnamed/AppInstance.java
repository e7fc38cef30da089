package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FirebaseApp (Firebase is not set up here: no google-services options). The default
 * app wraps the application; a named one exists once initialize made it.
 */
public final class AppInstance {
    private static final String DEFAULT_NAME = "[DEFAULT]";
    private static final Map<String, AppInstance> apps = new HashMap<>();

    public final Object options;
    public final Context context;
    public final String name;

    private AppInstance(Object options, Context context, String name) {
        this.options = options;
        this.context = context;
        this.name = name;
    }

    public static synchronized AppInstance getDefault() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized AppInstance getInstance(String name) {
        AppInstance app = apps.get(name);
        if (app == null && DEFAULT_NAME.equals(name)) {
            try {
                Context application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                app = initialize(null, application, DEFAULT_NAME);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application for the default FirebaseApp", e);
            }
        }
        if (app == null) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        }
        return app;
    }

    public static synchronized AppInstance initialize(Object options, Context context, String name) {
        AppInstance app = new AppInstance(options, context, name);
        apps.put(name, app);
        return app;
    }

    /** Fails on a deleted app; the stand-in never deletes one. */
    public void ensureAlive() {
    }

    public void checkNotDeleted() {
    }
}

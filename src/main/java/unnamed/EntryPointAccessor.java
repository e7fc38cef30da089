package unnamed;

import android.content.Context;

/**
 * Entry points for code that is not injected (alarms, receivers): the application's singleton
 * component, which implements every entry-point interface.
 */
public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static <T> T get(Context context, Class<T> entryPoint) {
        return entryPoint.cast(ComponentManager.applicationComponent(context));
    }
}

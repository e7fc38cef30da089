package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The activity view-model factory and lazy value as SettingActivity, ItxTimetableActivity and
 * RouteMapFragment name them; see {@link ViewModelFactories}.
 */
public final class Providers {
    private Providers() {
    }

    public static ViewModelProviderFactory getActivityFactory(Object owner, ViewModelProvider.Factory delegate) {
        return new ViewModelProviderFactory(ViewModelFactories.componentOf(owner), delegate);
    }

    public static Lazy lazy(Object mode, Function0 initializer) {
        return new LazyValue(initializer);
    }
}

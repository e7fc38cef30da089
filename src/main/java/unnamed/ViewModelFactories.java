package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * The default view-model factory of an activity or fragment (a {@link ViewModelFactory} over the
 * application's singleton component), under the several names the screens call.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /**
     * owner is the activity or the attached fragment; delegate its own default factory.
     */
    public static ViewModelFactory getActivityFactory(Object owner, ViewModelProvider.Factory delegate) {
        return new ViewModelFactory(componentOf(owner), delegate);
    }

    public static ViewModelFactory activityFactory(Object owner, ViewModelProvider.Factory delegate) {
        return getActivityFactory(owner, delegate);
    }

    public static ViewModelFactory create(Object owner, ViewModelProvider.Factory delegate) {
        return getActivityFactory(owner, delegate);
    }

    public static ViewModelFactory wrap(Object owner, ViewModelProvider.Factory delegate) {
        return getActivityFactory(owner, delegate);
    }

    public static ViewModelFactory forFragment(Object owner, ViewModelProvider.Factory delegate) {
        return getActivityFactory(owner, delegate);
    }

    public static ViewModelFactory getFragmentFactory(Object owner, ViewModelProvider.Factory delegate) {
        return getActivityFactory(owner, delegate);
    }

    public static ViewModelFactory provide(Object owner, ViewModelProvider.Factory delegate) {
        return getActivityFactory(owner, delegate);
    }

    /**
     * A lazy value of initializer; every mode is served by the synchronized one.
     */
    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return new LazyValue(initializer);
    }

    static Module componentOf(Object owner) {
        Context context;
        if (owner instanceof Fragment) {
            context = ((Fragment) owner).requireContext();
        } else if (owner instanceof Activity) {
            context = ((Activity) owner).getApplication();
        } else {
            context = (Context) owner;
        }
        return ComponentManager.applicationComponent(context);
    }
}

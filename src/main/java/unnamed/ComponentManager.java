package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * Creates and keeps the component of one owner: the application (from a {@link ComponentFactory}),
 * an activity or a fragment. The application component is the singleton {@link Module}; activity
 * and fragment components wrap it. Each is made on the first request and kept for the owner's
 * life. View-model saved state comes from the CreationExtras that the view-model factory receives,
 * so the saved-state calls of the screens have nothing left to hold here.
 */
public class ComponentManager implements GeneratedComponent {
    private final ComponentFactory factory;
    private final Object owner;
    private final Object lock = new Object();
    private volatile Object component;

    public ComponentManager(ComponentFactory factory) {
        this.factory = factory;
        this.owner = null;
    }

    /**
     * owner is the activity or fragment whose component this manager makes.
     */
    public ComponentManager(Object owner) {
        this.factory = null;
        this.owner = owner;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = create();
                }
            }
        }
        return component;
    }

    private Object create() {
        if (factory != null) {
            return factory.get();
        }
        if (owner instanceof Activity) {
            return new ActivityComponentImpl(applicationComponent(((Activity) owner).getApplication()));
        }
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            if (fragment.getHost() == null) {
                throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
            }
            return new FragmentComponentImpl(applicationComponent(fragment.requireActivity().getApplication()));
        }
        throw new IllegalStateException("No component for " + owner);
    }

    public final Object get() {
        return generatedComponent();
    }

    public final Object getComponent() {
        return generatedComponent();
    }

    public final Object getGeneratedComponent() {
        return generatedComponent();
    }

    // The screens call these around super.onCreate and onDestroy; see the class comment.
    public final void initSavedState() {
    }

    public final void attach() {
    }

    public final void attachSavedState() {
    }

    public final void initialize() {
    }

    public final void inject() {
    }

    public final void release() {
    }

    public final void clear() {
    }

    public final void clearSavedState() {
    }

    /**
     * The singleton component of the application that context belongs to.
     */
    public static ApplicationComponentImpl applicationComponent(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof GeneratedComponent)) {
            throw new IllegalStateException("The application " + app + " owns no component");
        }
        return (ApplicationComponentImpl) ((GeneratedComponent) app).generatedComponent();
    }

    /**
     * The activity under any number of context wrappers, or null.
     */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context || base instanceof Application) {
                break;
            }
            context = base;
        }
        return context instanceof Activity ? context : null;
    }

    public static Context contextOf(Context context) {
        return findActivity(context);
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }
}

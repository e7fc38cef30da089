/*
 * Gives the route fragments a lazily made component and sets their DAO fields once.
 * generatedComponent builds the ComponentManager with a double check on the volatile field under a
 * lock, so concurrent callers share one instance. onAttach reads the application component through
 * it and assigns fields by the fragment's concrete type.
 */
package unnamed;

import android.content.Context;

import com.dormeno.subway.ui.route.RouteInfoFragment;
import com.dormeno.subway.ui.route.RouteMapFragment;

/**
 * The injecting base of the route fragments that read the databases (RouteInfoFragment,
 * RouteMapFragment): on the first attach it sets their DAO fields from the fragment component.
 */
public abstract class BindingFragment extends BaseFragment implements GeneratedComponent {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The injected flag stops a later re-attach from replacing the fields.
        if (!injected) {
            injected = true;
            ApplicationComponentImpl module = ((HiltEntryPointComponent) generatedComponent()).module;
            // Other subclasses get no fields here.
            if (this instanceof RouteInfoFragment) {
                RouteInfoFragment fragment = (RouteInfoFragment) this;
                fragment.metroDao = module.build();
                fragment.userRepository = module.userDao();
            } else if (this instanceof RouteMapFragment) {
                ((RouteMapFragment) this).metroDao = module.build();
            }
        }
    }
}

/*
 * Supplies, by kind, the host activity's ViewModelStore, default creation extras or default
 * factory for a route info fragment, or the fragment itself for any other kind, so view models can
 * be scoped to the activity.
 */
package unnamed;

import com.dormeno.subway.ui.route.RouteInfoFragment;

public final class FragmentOwnerSupplier extends ExecutorTaskBase implements Supplier {
    public final int kind;
    public final RouteInfoFragment fragment;

    public FragmentOwnerSupplier(RouteInfoFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this is invoked.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}

package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

/**
 * Producers for a fragment's view-models. Over a fragment (activity-scoped view-models): 0 the
 * activity's store, 1 its creation extras, 2 its factory, 3 the fragment itself. Over a lazy owner
 * (view-models scoped to that owner): 0 the owner's store, 1 its creation extras.
 */
public final class OwnerProducer implements ViewOwnerSupplier {
    public final Object target;
    public final int kind;

    public OwnerProducer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            switch (kind) {
                case 0:
                    return fragment.requireActivity().getViewModelStore();
                case 1:
                    return fragment.requireActivity().getDefaultViewModelCreationExtras();
                case 2:
                    return fragment.requireActivity().getDefaultViewModelProviderFactory();
                default:
                    return fragment;
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) target).getValue();
        if (kind == 0) {
            return owner.getViewModelStore();
        }
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}

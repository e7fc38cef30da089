package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of a view-model scoped to a lazily resolved owner (RouteInfoFragment's
 * RouteDetailViewModel, RouteMapFragment's RouteMapViewModel): the owner's default factory, else
 * the fragment's.
 */
public final class FactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public FactoryProducer(int kind, Fragment fragment, Lazy owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}

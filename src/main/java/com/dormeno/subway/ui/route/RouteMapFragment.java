/*
 * Shows a zoomable metro map for one route picked from a shared route list. The constructor only
 * sets up lazies: the route view model, a map view model whose owner is itself resolved lazily,
 * and the navigation arguments. onCreateView inflates the layout and stores the binding.
 * onViewCreated then writes the chosen route into selectedLine, configures the map view and loads
 * a map asset chosen by the station's map code. Last, it observes three live values tied to the
 * view lifecycle. Both view models are first created when onViewCreated calls their getters.
 */
package com.dormeno.subway.ui.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.view.MetroMapView;

import java.util.ArrayList;

import unnamed.ArgsProducer;
import unnamed.BindingFragment;
import unnamed.Checks;
import unnamed.FragmentRouteMapBinding;
import kotlin.Lazy;
import unnamed.FactoryProducer;
import unnamed.OwnerProducer;
import unnamed.RouteSchedule;
import unnamed.LineUtils;
import unnamed.RouteMapImageListener;
import unnamed.MetroDao;
import unnamed.LiveValue;
import unnamed.InputHandler;
import unnamed.ExecutorTask;
import unnamed.ObserverAdapter;
import unnamed.Providers;
import kotlin.jvm.internal.Reflection;
import unnamed.RouteMapFragmentArgs;
import unnamed.RouteMapObserver;
import unnamed.RouteMapViewModel;
import unnamed.RouteViewModel;
import unnamed.SimpleCallback;
import kotlin.LazyThreadSafetyMode;
import unnamed.Throwables;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelLazy;

/**
 * Adds functionality of routeMap.
 */

public final class RouteMapFragment extends BindingFragment {
    /**
     * Assigned only in onCreateView; every read in onViewCreated throws if it is still null, so
     * onCreateView must run before onViewCreated.
     */
    public FragmentRouteMapBinding binding;

    /**
     * Supplies selectedLine, routeList and station; it is built from three producers over this
     * fragment and is first resolved through getRouteViewModel.
     */
    public final ViewModelLazy routeViewModelLazy;

    /**
     * Supplies mapData and mapStatus, which onViewCreated observes; its owner comes from the
     * lazily resolved owner built in the constructor.
     */
    public final ViewModelLazy routeMapViewModelLazy;

    public final InputHandler args;

    public MetroDao metroDao;

    public RouteMapFragment() {
        this.routeViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RouteViewModel.class),
                new OwnerProducer(this, 0), new OwnerProducer(this, 2),
                new OwnerProducer(this, 1));
        // The second view model is scoped to an owner that is resolved lazily
        OwnerProducer ownerProducer = new OwnerProducer(this, 3);
        // With LazyThreadSafetyMode.NONE the owner is computed once on first access without any
        // locking, so it must only be read from a single thread, as the lifecycle callbacks are.
        Lazy owner = Providers.lazy(LazyThreadSafetyMode.NONE, new ExecutorTask(ownerProducer, 8));
        // The first and third producers both wrap the same owner lazy, so they resolve against one
        // owner instance.
        this.routeMapViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RouteMapViewModel.class),
                new OwnerProducer(owner, 0), new FactoryProducer(7, this, owner),
                new OwnerProducer(owner, 1));
        // Read in onViewCreated, where its position indexes the route list.
        this.args = new InputHandler(6, Reflection.getOrCreateKotlinClass(RouteMapFragmentArgs.class),
                new ArgsProducer(this, 1));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater rather than the parameter, and with
        // attachToRoot false, so the framework adds the returned root to the container.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_route_map, container, false);
        int i2 = R.id.map_img_view;
        // findChildViewById yields null when the layout has no view with this id, which sends
        // control to the exception below.
        final MetroMapView isiv = (MetroMapView) ViewBindings.findChildViewById(inflate, i2);
        if (isiv != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            FragmentRouteMapBinding routeMapBinding = new FragmentRouteMapBinding(constraintLayout, isiv);
            this.binding = routeMapBinding;
            return constraintLayout;
        }
        // Reached only when the map view is absent; the message names the missing id's resource
        // name.
        Throwables.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        LiveValue selectedLine = getRouteViewModel().selectedLine;
        // routeList may not be loaded yet. In that case selectedLine is set to null. Otherwise it
        // gets the entry at the argument position, so position 2 selects the third route. A
        // position past the end makes get throw.
        ArrayList lines = (ArrayList) getRouteViewModel().routeList.getValue();
        selectedLine.setValue(lines == null ? null
                : (RouteSchedule) lines.get(((RouteMapFragmentArgs) this.args.getValue()).position));
        setHasOptionsMenu(true);
        FragmentRouteMapBinding routeBinding = this.binding;
        // Each of these checks repeats the binding guard, so none of the map-view calls below run
        // before onCreateView has stored the binding.
        if (routeBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((MetroMapView) routeBinding.mapImgView).setPanLimit(3);
        FragmentRouteMapBinding routeBinding2 = this.binding;
        if (routeBinding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((MetroMapView) routeBinding2.mapImgView).setMinimumScaleType(2);
        FragmentRouteMapBinding routeBinding3 = this.binding;
        if (routeBinding3 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((MetroMapView) routeBinding3.mapImgView).setOnImageEventListener(new RouteMapImageListener(this));
        FragmentRouteMapBinding routeBinding4 = this.binding;
        if (routeBinding4 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        SubsamplingScaleImageView subsamplingScaleImageView = (MetroMapView) routeBinding4.mapImgView;
        StationEntity stationEntity = getRouteViewModel().station;
        // Kept as the asset key when there is no station or the station has no map code.
        String fileType = "Se";
        if(stationEntity != null){
            String currentId = stationEntity.getMapCode();
            if(currentId != null){
                fileType = currentId;
            }
        }
        // ImageSource.asset reads from the app's assets folder, using the path that LineUtils
        // builds from the code.
        subsamplingScaleImageView.setImage(ImageSource
                .asset(LineUtils.getMapAssetPath(fileType)));
        // This observer, like the two below, is bound to the view's lifecycle and stops when the
        // view is destroyed.
        getRouteViewModel().selectedLine.observe(getViewLifecycleOwner(),
                new ObserverAdapter(new RouteMapObserver(this, 0), 7));
        getRouteMapViewModel().mapData.observe(getViewLifecycleOwner(), new ObserverAdapter(new RouteMapObserver(this, 1), 7));
        // mapStatus gets a callback that holds no reference to this fragment, unlike the two
        // observers above.
        getRouteMapViewModel().mapStatus.observe(getViewLifecycleOwner(), new ObserverAdapter(new SimpleCallback(10), 7));
    }

    /**
     * Each view-model getter resolves its lazy on demand, so the first calls made in onViewCreated
     * are what create both view models.
     */
    public final RouteViewModel getRouteViewModel() {
        return (RouteViewModel) this.routeViewModelLazy.getValue();
    }

    public final RouteMapViewModel getRouteMapViewModel() {
        return (RouteMapViewModel) this.routeMapViewModelLazy.getValue();
    }
}

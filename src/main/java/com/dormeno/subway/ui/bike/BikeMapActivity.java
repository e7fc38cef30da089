/*
 * Runs a map screen for a station handed over in the launching intent. onCreate sets up the layout
 * and window, stores the station in a lazily resolved MapViewModel, then calls onMapReady at once
 * when the map view's controller already holds a NaverMap, or otherwise queues this activity to be
 * called back. onMapReady hands locationSource to the map, builds one info window and sets a
 * BikeMarkerListener on the map. It then places the camera on the view model's saved position or
 * else on the station, and starts a coroutine in the view model's scope. The bikeStations and
 * status streams are observed with this activity as owner, and onDestroy writes zoom and camera
 * target back into the view model before teardown.
 */
package com.dormeno.subway.ui.bike;

import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.CameraPosition;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.b;
import com.naver.maps.map.e;
import com.naver.maps.map.g;
import com.naver.maps.map.i;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.ArrayList;

import unnamed.ActivityBase;
import unnamed.ActivityBikeMapBinding;
import unnamed.ActivityComponentHolder;
import unnamed.ActivityInjector;
import unnamed.AdLoadRequest;
import unnamed.AdRequestBuilder;
import unnamed.BannerAdListener;
import unnamed.BannerAdView2;
import unnamed.BikeClickListener;
import unnamed.BikeDataListener;
import unnamed.BikeMarkerListener;
import unnamed.CameraMove;
import unnamed.ComponentOwner;
import unnamed.DeviceLocationSource;
import unnamed.InfoWindowAdapter;
import unnamed.KotlinClasses;
import unnamed.LayoutListener;
import unnamed.LazyBinding;
import unnamed.LazyViewModel;
import unnamed.LifecycleBinder;
import unnamed.LiveDataObserver;
import unnamed.MapReadyCallback;
import unnamed.MapRouteCoroutine;
import unnamed.MapViewModel;
import unnamed.ObservableData;
import unnamed.PostRunnable;
import unnamed.RealtimeState;
import unnamed.ResultListener2;
import unnamed.RuntimeSupport;
import unnamed.SwitchProvider;
import unnamed.TrackingMode;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelScopes;
import unnamed.ViewModelSupplier;

public final class BikeMapActivity extends ActivityBase implements MapReadyCallback, ComponentOwner {
    public static final int DEFAULT_INDEX;
    /**
     * Volatile so that the double-checked creation in getComponent hands other threads a fully
     * constructed holder, never a half-built one.
     */
    public volatile ActivityComponentHolder component;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Only the provider is stored at construction, because the activity has no window yet; the
     * binding is resolved when getBinding first asks for it.
     */
    public final LazyBinding binding;
    /**
     * Resolved through getViewModel on first use; every read, including the camera save in
     * onDestroy, goes through that getter.
     */
    public final LazyViewModel viewModel;
    public RealtimeState helper;
    public final ArrayList markers;
    public final BikeMarkerListener cameraListener;
    public final boolean enabledFlag = true;

    /**
     * Stays null until onMapReady runs; onDestroy checks it, so a screen closed before the map was
     * ready saves no camera state.
     */
    public NaverMap naverMap;

    public InfoWindow infoWindow;

    public Marker marker;

    /**
     * Created in onCreate before the map is requested; onMapReady treats a null here as an error
     * and throws.
     */
    public DeviceLocationSource locationSource;

    public boolean adLoaded;

    public boolean adRequested;

    /**
     * Only loadBannerAd assigns this, so onDestroy skips the destroy call when that path never
     * ran.
     */
    public AdView adView;

    /**
     * Only lazy holders and listeners are wired here; binding, view model and component are built
     * on first use, once the activity is attached.
     */
    public BikeMapActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 1));
        SwitchProvider bindingProvider = new SwitchProvider(this, 9);
        binding = new LazyBinding(bindingProvider);
        ViewModelSupplier factorySupplier = new ViewModelSupplier(this, 0);
        viewModel = new LazyViewModel(KotlinClasses.kotlinClass(MapViewModel.class), new ViewModelSupplier(this, 1), factorySupplier, new ViewModelSupplier(this, 2));
        markers = new ArrayList<>();
        cameraListener = new BikeMarkerListener(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    /**
     * generatedComponent, injectOnCreate and releaseComponent all go through here, so they share
     * one holder per activity.
     */
    public final ActivityComponentHolder getComponent() {
        // Created lazily with double-checked locking on the shared lock.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentHolder(this);
                }
            }
        }
        return component;
    }

    /**
     * Must be the first step of onCreate: the superclass onCreate runs, then the component is
     * initialized, before any view or view model is touched.
     */
    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponent().initialize();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectOnCreate(bundle);
        setContentView(getBinding().root);
        this.locationSource = new DeviceLocationSource(this);
        // May be null when the intent has no station; the view model's station is then left as it
        // was, and onMapReady may have nothing to center on.
        final StationEntity station = (StationEntity) getIntent().getParcelableExtra("station");
        int sdkInt0 = Build.VERSION.SDK_INT;
        // From API 26 on, the light navigation bar flag is added to the same base flags that older
        // releases get.
        if (sdkInt0 >= 26) {
            getWindow().getDecorView().setSystemUiVisibility(9472 | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(9472);
        }
        int color0 = getColor(R.color.colorWhiteTransparentAcc);
        getWindow().setStatusBarColor(color0);
        getBinding().topBar.post(new PostRunnable(this, 8));
        getBinding().backButton.setOnClickListener(new BikeClickListener(this, 0));
        getBinding().actionButton.setOnClickListener(new BikeClickListener(this, 1));
        // The station is stored before the map is requested, so an immediate onMapReady call below
        // can already center on it.
        if (station != null) {
            getViewModel().station.setValue(station);
        }
        getBinding().mapView.a(bundle);
        i controller = getBinding().mapView.a;
        NaverMap naverMap0 = controller.k;
        // A map that is already present is ready, so configuration happens synchronously;
        // otherwise this activity joins the controller's callback list and onMapReady runs later.
        if (naverMap0 != null) {
            onMapReady(naverMap0);
        } else {
            controller.b_3.add(this);
        }

        ObservableData stationsData = getViewModel().bikeStations;
        final BikeDataListener dataObserver0 = new BikeDataListener(this, 0);
        stationsData.observe(this, new LiveDataObserver(dataObserver0, 0));

        ObservableData statusData = getViewModel().status;
        final BikeDataListener dataObserver1 = new BikeDataListener(this, 1);
        statusData.observe(this, new LiveDataObserver(dataObserver1, 0));

        getBinding().contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 1));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Reached either straight from onCreate or later through the controller callback; in both
     * cases locationSource exists and the view model's station has already been updated.
     */
    @Override
    public final void onMapReady(NaverMap map) {
        g locationOverlay0 = map.h;
        e uiSettings1 = map.c;
        this.naverMap = map;
        DeviceLocationSource source0 = this.locationSource;
        // Guards the order set by onCreate: the source must exist before the map is configured.
        if (source0 == null) {
            RuntimeSupport.throwUninitialized("locationSource");
            throw null;
        }
        DeviceLocationSource previousSource = locationOverlay0.f;
        TrackingMode none = TrackingMode.None;
        // Swap in our location source, handing over the listener while tracking is active.
        if (previousSource != source0) {
            if (locationOverlay0.d != none) {
                if (previousSource != null) {
                    previousSource.deactivate();
                }
                source0.listener = locationOverlay0.c;
                // The activate task runs only when the source is not already active, so handing it
                // over again does not activate it twice.
                if (!source0.activated) {
                    source0.activateTask.run();
                }
            }
            locationOverlay0.f = source0;
            map.g();
        }

        uiSettings1.d(true);
        uiSettings1.a(false);
        uiSettings1.g = false;
        uiSettings1.b(true);
        if (locationOverlay0.a(none)) {
            map.g();
        }
        // One info window is built per map setup and kept in infoWindow; its adapter draws content
        // through this activity.
        InfoWindow infoWindow1 = new InfoWindow();
        infoWindow1.d = InfoWindow.h;
        infoWindow1.setAdapter(new InfoWindowAdapter(this));
        ResultListener2 listener0 = new ResultListener2(infoWindow1, 12);
        infoWindow1.i();
        // nativeSetPickable(true) runs only while field b is still null, before listener0 is
        // stored there.
        if (infoWindow1.b == null) {
            infoWindow1.nativeSetPickable(true);
        }
        infoWindow1.b = listener0;
        this.infoWindow = infoWindow1;
        // A new BikeMarkerListener goes into the map's field r; it is a separate instance from the
        // cameraListener built in the constructor.
        map.r = new BikeMarkerListener(this);
        // The saved camera wins: onDestroy stores zoom and target, so a later setup with the same
        // view model returns to where the user left it. Only when either value is null does the
        // station decide; for example, a saved target with a null zoom still falls back to the
        // station at zoom 14.
        LatLng position0 = getViewModel().cameraTarget;
        Double zoom = getViewModel().zoom;
        if ((position0 != null) && (zoom != null)) {
            moveCamera(map, position0, (float) zoom.doubleValue());
        } else {
            StationEntity entity0 = (StationEntity) getViewModel().station.getValue();
            if (entity0 != null) {
                Double lat = entity0.getLatitude();
                Double lng = entity0.getLongitude();
                // Each missing coordinate falls back to 0.0 on its own, e.g. latitude 37.5 with a
                // null longitude gives (37.5, 0.0).
                LatLng latLng0 = new LatLng(lat != null ? lat.doubleValue() : 0.0,
                        lng != null ? lng.doubleValue() : 0.0);
                moveCamera(map, latLng0, 14.0f);
            }
        }
        MapViewModel viewModel0 = getViewModel();
        // Launched in the view model's scope, so the coroutine is tied to the view model rather
        // than to this activity, and a new one starts on every map setup.
        RuntimeSupport.launch(ViewModelScopes.viewModelScope(viewModel0), null, null, new MapRouteCoroutine(viewModel0, null, 0), 3);
    }

    /**
     * The superclass teardown runs before the component is cleared, mirroring injectOnCreate,
     * where the superclass onCreate runs before initialize.
     */
    public final void releaseComponent() {
        super.onDestroy();
        getComponent().clear();
    }

    @Override
    public final void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        // Camera state is copied into the view model while the map still exists; if the map never
        // became ready, the values saved earlier stay untouched.
        NaverMap naverMap1 = this.naverMap;
        if (naverMap1 != null) {
            getViewModel().zoom = naverMap1.c().zoom;
            getViewModel().cameraTarget = naverMap1.d().a();
        }
        releaseComponent();
    }

    public final ActivityBikeMapBinding getBinding() {
        return (ActivityBikeMapBinding) binding.getValue();
    }

    public final MapViewModel getViewModel() {
        return (MapViewModel) viewModel.getValue();
    }

    /**
     * Copies the coordinates into a fresh LatLng, pairs them with the zoom in a CameraPosition and
     * hands a CameraMove to the map; callers pass the map in explicitly.
     */
    public static void moveCamera(NaverMap naverMap, LatLng latLng, float zoom) {
        LatLng target0 = new LatLng(latLng.latitude, latLng.longitude);
        CameraPosition position0 = new CameraPosition(target0, zoom);
        PointF pivot = b.h;
        naverMap.k(new CameraMove(position0));
    }

    /**
     * Builds a new AdView in code on each call, sizes it from adContainer and adds it there, and
     * attaches a listener before making the container visible and starting the load.
     */
    public final void loadBannerAd() {
        (this.adView = new AdView(this)).setAdUnitId(getString(R.string.banner_ad_unit_id));
        BannerAdView2 view0 = this.adView;
        if (view0 != null) {
            view0.setAdSize(getAdSize(getBinding().adContainer));
        }
        getBinding().adContainer.addView(this.adView);
        AdRequestBuilder builder1 = (AdRequestBuilder) new AdRequestBuilder(0).setRequestAgent("android_studio:ad_template");
        AdLoadRequest request0 = new AdLoadRequest(builder1);
        BannerAdView2 view2 = this.adView;
        if (view2 != null) {
            view2.setAdListener(new BannerAdListener(this, 0));
        }
        getBinding().adContainer.setVisibility(View.VISIBLE);
        BannerAdView2 view5 = this.adView;
        if (view5 != null) {
            view5.loadAd(request0);
        }
    }

    /**
     * Uses the adfitView from the layout: client id and listener are set and a lifecycle observer
     * is registered before the view and its surrounding layout are shown and the load starts.
     */
    public final void loadAdfit() {
        getBinding().adfitView.setClientId(getString(R.string.adfit_unit_id));
        getBinding().adfitView.setAdListener(new BannerAdListener(this, 4));
        getLifecycle().addObserver(new LifecycleBinder(this, 0));
        getBinding().adfitView.setVisibility(View.VISIBLE);
        getBinding().adfitLayout.setVisibility(View.VISIBLE);
        getBinding().adfitView.loadAd();
    }

    /**
     * Loads into the bannerAdView that comes with the layout, unlike loadBannerAd, which creates
     * its own view; onDestroy does not destroy this one.
     */
    public final void loadBannerAdTemplate() {
        AdRequestBuilder builder1 = (AdRequestBuilder) new AdRequestBuilder(0).setRequestAgent("android_studio:ad_template");
        AdLoadRequest request0 = new AdLoadRequest(builder1);
        getBinding().bannerAdView.setAdListener(new BannerAdListener(this, 1));
        getBinding().bannerAdView.setVisibility(View.VISIBLE);
        getBinding().bannerAdView.loadAd(request0);
    }

    static {
        int i = 0;
        DEFAULT_INDEX = i;
    }
}

/*
 * Shows one station, handed over in the launching intent, on a map with a bottom sheet and action
 * buttons. onCreate initializes the component, sets up the window and views, stores the station in
 * a lazily resolved StationViewModel, and configures the map either at once or through the
 * controller callback. It then records the visit through userDao: a BookmarkEntity gets a uid from
 * generateUid and is looked up by that uid. It is then either inserted as new or, if found,
 * re-inserted with its date set to the current time. The details and status streams are observed
 * with this activity as owner, and onMapReady centers the camera on the station.
 */
package com.dormeno.subway.ui.info;

import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.CameraPosition;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.b;
import com.naver.maps.map.e;
import com.naver.maps.map.i;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.BookmarkEntity;
import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.Calendar;
import java.util.Date;

import unnamed.ActivityBase;
import unnamed.ActivityComponentHolder;
import unnamed.ActivityInjector;
import unnamed.ActivityStationInfoBinding;
import unnamed.AdFitListener;
import unnamed.AdLoadRequest;
import unnamed.AdRequestBuilder;
import unnamed.BannerAdView2;
import unnamed.BindingSupplier;
import unnamed.CameraMove;
import unnamed.ComponentOwner;
import unnamed.KotlinClasses;
import unnamed.LayoutListener;
import unnamed.LazyBinding;
import unnamed.LazyViewModel;
import unnamed.LifecycleBinder;
import unnamed.LiveDataObserver;
import unnamed.MapReadyCallback;
import unnamed.ObservableData;
import unnamed.RealtimeState;
import unnamed.Repository;
import unnamed.RuntimeSupport;
import unnamed.StationAdListener;
import unnamed.StationBinder;
import unnamed.StationClickListener;
import unnamed.StationInfoLayoutUpdater;
import unnamed.StationRepository3;
import unnamed.StationViewModel;
import unnamed.ViewModelSupplier;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

public final class StationInfoActivity extends ActivityBase implements MapReadyCallback, ComponentOwner {
    public static final int DEFAULT_INDEX;
    public volatile ActivityComponentHolder component;
    public final Object lock = new Object();
    public boolean injected = false;
    public final LazyBinding binding;
    public final LazyViewModel viewModel;
    public RealtimeState helper;
    public final boolean enabled = true;

    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * Not assigned in this class; onCreate reads it only after injectOnCreate, and each read
     * throws through throwUninitialized if it is still null.
     */
    public Repository userDao;

    public AdView adView;

    public boolean adLoaded;

    public boolean adRequested;

    /**
     * Only lazy holders are wired here; binding and view model are built on first use, once the
     * activity is attached.
     */
    public StationInfoActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 13));
        BindingSupplier bindingSupplier = new BindingSupplier(this, 13);
        this.binding = new LazyBinding(bindingSupplier);
        ViewModelSupplier factorySupplier = new ViewModelSupplier(this, 0);
        viewModel = new LazyViewModel(KotlinClasses.kotlinClass(StationViewModel.class), new ViewModelSupplier(this, 1), factorySupplier, new ViewModelSupplier(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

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
     * Must come before everything else in onCreate, because the bookmark step later in onCreate
     * reads userDao.
     */
    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponent().initialize();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectOnCreate(bundle);
        setContentView(getBinding().root);
        // May be null; the view model then keeps its station, and the bookmark step below falls
        // back to an empty id and the default map code.
        final StationEntity station = (StationEntity) getIntent().getParcelableExtra("station");
        int sdkInt0 = Build.VERSION.SDK_INT;
        if (sdkInt0 >= 26) {
            getWindow().getDecorView().setSystemUiVisibility(9472 | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(9472);
        }
        int color0 = getColor(R.color.colorWhiteTransparentAcc);
        getWindow().setStatusBarColor(color0);
        getBinding().topBar.post(new StationInfoLayoutUpdater(this, 0));
        getBinding().backButton.setOnClickListener(new StationClickListener(this, 1));
        ((FloatingActionButton) getBinding().bottomSheet.fab).setOnClickListener(new StationClickListener(this, 2));
        // Set before the map is requested, so an immediate onMapReady can center on it.
        if (station != null) {
            getViewModel().station.setValue(station);
        }
        getBinding().mapView.a(bundle);
        i controller = getBinding().mapView.a;
        NaverMap naverMap0 = controller.k;
        // A map that is already present is configured now; otherwise this activity waits in the
        // controller's callback list.
        if (naverMap0 != null) {
            onMapReady(naverMap0);
        } else {
            controller.b_3.add(this);
        }

        bottomSheetBehavior = BottomSheetBehavior.from((ConstraintLayout) getBinding().bottomSheet.layout);
        ((ConstraintLayout) getBinding().bottomSheet.layout).post(new StationInfoLayoutUpdater(this, 1));
        String stationId;
        // The assignment inside the condition only happens for a non-null station, so both a null
        // station and a null id leave an empty string.
        if (station == null || (stationId = station.getStationId()) == null) {
            stationId = "";
        }
        Boolean isExist = Boolean.FALSE;
        Date time = Calendar.getInstance().getTime();
        String mapCode;
        // Same pattern as stationId: a null station or a null map code gives "Se".
        if (station == null || (mapCode = station.getMapCode()) == null) {
            mapCode = "Se";
        }

        // Record the visit: insert a new bookmark entry or refresh the date of the existing one.
        BookmarkEntity place0 = new BookmarkEntity(0L, stationId, "", "", isExist, time, mapCode);
        // The uid is generated before getUid is read, because the lookup below is keyed by it.
        place0.generateUid();
        Repository repository0 = userDao;
        if (repository0 == null) {
            RuntimeSupport.throwUninitialized("userDao");
            throw null;
        }
        long uid0 = place0.getUid();
        // A found entry keeps all its stored fields and only gets a new date before it is passed
        // to insert again; otherwise the entry built above is inserted as it stands.
        BookmarkEntity myPlace0 = ((StationRepository3) repository0).findByUid(uid0);
        if (myPlace0 == null) {
            Repository repository2 = userDao;
            if (repository2 == null) {
                RuntimeSupport.throwUninitialized("userDao");
                throw null;
            }
            ((StationRepository3) repository2).insert(place0);
        } else {
            myPlace0.setDate(Calendar.getInstance().getTime());
            Repository repository4 = userDao;
            if (repository4 == null) {
                RuntimeSupport.throwUninitialized("userDao");
                throw null;
            }
            ((StationRepository3) repository4).insert(myPlace0);
        }

        getBinding().primaryButton.setOnClickListener(new StationClickListener(this, 3));
        getBinding().secondaryButton.setOnClickListener(new StationClickListener(this, 4));

        // Both streams get StationBinder instances that hold this activity, and both are observed
        // with this activity as owner.
        ObservableData details = getViewModel().details;
        final StationBinder dataObserver0 = new StationBinder(this, 0);
        details.observe(this, new LiveDataObserver(dataObserver0, 8));

        ObservableData status = getViewModel().status;
        final StationBinder dataObserver1 = new StationBinder(this, 1);
        status.observe(this, new LiveDataObserver(dataObserver1, 8));

        getBinding().contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 10));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Unlike the bike map screen there is no saved camera: it always centers on the station at
     * zoom 15.5 and leaves the camera alone when the station is null. Each missing coordinate
     * becomes 0.0, e.g. a null latitude with longitude 127.0 targets (0.0, 127.0).
     */
    @Override
    public final void onMapReady(NaverMap map) {
        e uiSettings1 = map.c;
        uiSettings1.d(false);
        uiSettings1.a(false);
        uiSettings1.g = false;
        StationEntity entity0 = (StationEntity) getViewModel().station.getValue();
        if (entity0 != null) {
            Double lat = entity0.getLatitude();
            Double lng = entity0.getLongitude();
            LatLng latLng = new LatLng(lat != null ? lat.doubleValue() : 0.0,
                    lng != null ? lng.doubleValue() : 0.0);
            LatLng target0 = new LatLng(latLng.latitude, latLng.longitude);
            CameraPosition position0 = new CameraPosition(target0, 15.5);
            PointF pivot = b.h;
            map.k(new CameraMove(position0));
        }
    }

    /**
     * The camera position is not saved here; only the code-built ad view is destroyed, before the
     * superclass teardown and the clearing of the component.
     */
    @Override
    public final void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
        getComponent().clear();
    }

    public final ActivityStationInfoBinding getBinding() {
        return (ActivityStationInfoBinding) binding.getValue();
    }

    public final StationViewModel getViewModel() {
        return (StationViewModel) viewModel.getValue();
    }

    /**
     * Creates a new AdView on each call, sizes it from adContainer and adds it there, attaching
     * the listener before showing the container and starting the load.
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
            view2.setAdListener(new StationAdListener(this, 0));
        }
        getBinding().adContainer.setVisibility(View.VISIBLE);
        BannerAdView2 view5 = this.adView;
        if (view5 != null) {
            view5.loadAd(request0);
        }
    }

    /**
     * The listener and the lifecycle observer are set before the adfitView and its layout are
     * shown and the load starts.
     */
    public final void loadAdfit() {
        getBinding().adfitView.setClientId(getString(R.string.adfit_unit_id));
        getBinding().adfitView.setAdListener(new AdFitListener(this, 27));
        getLifecycle().addObserver(new LifecycleBinder(this, 9));
        getBinding().adfitView.setVisibility(View.VISIBLE);
        getBinding().adfitLayout.setVisibility(View.VISIBLE);
        getBinding().adfitView.loadAd();
    }

    /**
     * Loads into the layout's bannerAdView, which onDestroy does not destroy, unlike the view
     * built by loadBannerAd.
     */
    public final void loadBannerAdTemplate() {
        AdRequestBuilder builder1 = (AdRequestBuilder) new AdRequestBuilder(0).setRequestAgent("android_studio:ad_template");
        AdLoadRequest request0 = new AdLoadRequest(builder1);
        getBinding().bannerAdView.setAdListener(new StationAdListener(this, 1));
        getBinding().bannerAdView.setVisibility(View.VISIBLE);
        getBinding().bannerAdView.loadAd(request0);
    }

    static {
        int i = 0;
        DEFAULT_INDEX = i;
    }
}

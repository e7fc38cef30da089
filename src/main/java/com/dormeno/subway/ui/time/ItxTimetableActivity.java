/*
 * Shows the ITX train timetable for one station. onCreate resolves the station from the intent,
 * taking the parcelable first and falling back to a DAO lookup by code. It builds a colored title
 * with the station's name, or its foreign name when the device language is not Korean, and
 * preselects the tab from the view model's lineId. It then attaches a timetable adapter built from
 * the DAO and preferences, seeds the view model's station name and observes stationName and
 * timetable with the activity as lifecycle owner. Component-manager setup, banner loading and
 * teardown follow the same steps in every activity method here.
 */
package com.dormeno.subway.ui.time;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.Locale;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityBindingProvider;
import unnamed.ActivityComponentManager;
import unnamed.ActivityItxTimetableBinding;
import unnamed.AdFitAdListener;
import unnamed.RealtimeState;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.PreferenceStore;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.ComponentManagerHolder;
import unnamed.ActivityInjector;
import unnamed.GlobalLayoutListener;
import unnamed.ClickActionHandler;
import unnamed.ItemDiffCallback;
import unnamed.ItxAdListener;
import unnamed.ItxTimetableViewModel;
import unnamed.ViewModelSupplier;
import unnamed.LifecycleObserverAdapter;
import unnamed.MetroDao;
import unnamed.StationDao;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.ObserverAdapter;
import unnamed.Providers;
import kotlin.jvm.internal.Reflection;
import unnamed.SpanUtils;
import unnamed.SynchronizedLazy;
import com.google.android.material.tabs.TabLayout.Tab;
import unnamed.ViewPagerPageListener;
import unnamed.TimeListAdapter;
import unnamed.TimetableObserver;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProviderFactory;

/**
 * Organizes Timetable of ITX Train.
 */

public final class ItxTimetableActivity extends BaseActivity  implements ComponentManagerHolder {
    public static final int DEFAULT_STATE;
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock;

    public boolean injected;

    public final SynchronizedLazy bindingLazy;

    /**
     * Built from three suppliers over this activity; the variant-0 supplier fills the second slot,
     * and getViewModel resolves it on first use.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * getMetroDao throws while this is null, so it must be set before onCreate falls back to a
     * code lookup.
     */
    public MetroDao metroDao;

    /**
     * Read directly in onCreate; if it is null there, onCreate throws after the title and tab have
     * already been set.
     */
    public PreferenceStore pref;

    public RealtimeState contextHolder;

    public AdView bannerView;

    public boolean adInitialized;

    public boolean adRequested;

    public final boolean adEnabled;

    /**
     * Adds a code-built AdMob banner to the container, sized by getAdaptiveAdSize. Its listener is
     * attached before loadAd so every load event is reported.
     */
    public final void loadAdMobBanner(){
        AdView adView = new AdView(this);
        this.bannerView = adView;
        adView.setAdUnitId(this.getString(R.string.banner_ad_unit_id));
        AdView adView2 = this.bannerView;
        if (adView2 != null) {
            adView2.setAdSize(getAdaptiveAdSize(getBinding().adContainer));
        }
        getBinding().adContainer.addView(this.bannerView);
        AdRequest adRequest = new AdRequest(
                (AdRequestBuilder) new AdRequestBuilder(0).setRequestAgent("android_studio:ad_template"));
        AdView adView3 = this.bannerView;
        if (adView3 != null) {
            adView3.setAdListener(new ItxAdListener(this, 0));
        }
        getBinding().adContainer.setVisibility(View.VISIBLE);
        AdView adView4 = this.bannerView;
        if (adView4 != null) {
            adView4.loadAd(adRequest);
        }
    }

    /**
     * Sets the AdFit client id and listener and registers a lifecycle observer on this activity,
     * then shows the view and its container before loading.
     */
    public final void loadAdFitBanner(){
        getBinding().adfitView.setClientId(this.getString(R.string.adfit_unit_id));
        getBinding().adfitView.setAdListener(new AdFitAdListener(this, 13));
        getLifecycle().addObserver(new LifecycleObserverAdapter(this, 2));
        getBinding().adfitView.setVisibility(View.VISIBLE);
        getBinding().adfitContainer.setVisibility(View.VISIBLE);
        getBinding().adfitView.loadAd();
    }

    /**
     * Uses the layout's own AdView, so only the listener and request are supplied here.
     */
    public final void loadLayoutBanner(){
        AdRequest adRequest = new AdRequest(
                (AdRequestBuilder) new AdRequestBuilder(0).setRequestAgent("android_studio:ad_template"));
        getBinding().adView.setAdListener(new ItxAdListener(this, 1));
        getBinding().adView.setVisibility(View.VISIBLE);
        getBinding().adView.loadAd(adRequest);
    }

    public ItxTimetableActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Runs when the context becomes available during super.onCreate, ahead of the rest of
        // onCreate.
        this.addOnContextAvailableListener(new ActivityInjector(this, 4));
        this.bindingLazy = new SynchronizedLazy(new ActivityBindingProvider(this, 19));
        ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 0);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ItxTimetableViewModel.class),
                new ViewModelSupplier(this, 1), factoryProducer, new ViewModelSupplier(this, 2));
        this.adEnabled = true;
    }

    public final void initComponent(final Bundle bundle) {
        // Must run before anything else in onCreate, since super.onCreate dispatches the
        // context-available listener.
        super.onCreate(bundle);
        this.componentManager().attachSavedState();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return Providers.getActivityFactory((BaseActivity) this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        this.initComponent(bundle);
        this.setContentView(this.getBinding().root);
        // A mutable holder so the click handler passed to the adapter captures the same reference
        // that is filled in here.
        final ObjectRef stationRef = new ObjectRef();
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            stationRef.element = extras.getParcelable("station");
            // Falls back to looking the station up by its code
            if (stationRef.element == null) {
                final String string = extras.getString("station_code");
                // A missing or empty code skips the lookup, leaving the station null; the title
                // then ends with an empty name.
                if (string != null && string.length() != 0) {
                    stationRef.element = ((StationDao) this.getMetroDao()).getStationByCode(string);
                }
            }
        }
        this.setSupportActionBar(this.getBinding().toolbar);
        final ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        final SpannableStringBuilder titleBuilder = SpanUtils.colored(this.getColor(R.color.colorTeal500),
                this.getString(R.string.itx_train));
        final StationEntity station = (StationEntity) stationRef.element;
        String stationName;
        // A null station or a null name both produce an empty suffix, so the title is the colored
        // label followed by a space.
        if (station == null || (stationName = station.getName()) == null) {
            stationName = "";
        }
        this.setTitle(SpanUtils.concat(titleBuilder, " ", stationName));
        // Both display-language names are rendered in the default locale. With an English default,
        // "English" differs from "Korean", so the title is rebuilt with the foreign name, which
        // falls back to "" when absent.
        if (!Checks.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
            final int color = this.getColor(R.color.colorTeal500);
            final String itxTrain = this.getString(R.string.itx_train);
            final SpannableStringBuilder titleBuilder2 = SpanUtils.colored(color, itxTrain);
            String foreignName = "";
            final StationEntity station2 = (StationEntity) stationRef.element;
            if (station2 != null) {
                final String name = station2.getForeignName();
                if (name != null) {
                    foreignName = name;
                }
            }
            this.setTitle(SpanUtils.concat(titleBuilder2, " ", foreignName));
        }
        // lineId counts from 1 while tabs count from 0, so lineId 1 selects the first tab.
        // getTabAt returns null for an index outside the tab range.
        final Tab tab = this.getBinding().tabLayout.getTabAt(this.getViewModel().lineId - 1);
        this.getBinding().tabLayout.selectTab(tab);
        // The tab listener is added after the initial selection, so that selection does not
        // trigger it.
        this.getBinding().tabLayout.addOnTabSelectedListener(new ViewPagerPageListener(this, 0));
        final RecyclerView recyclerView = this.getBinding().rvTimetable;
        final MetroDao dao = this.getMetroDao();
        final PreferenceStore preferences = this.pref;
        if (preferences != null) {
            // The adapter receives the holder rather than the station itself, so its click handler
            // reads whatever station the holder holds.
            recyclerView.setAdapter(new TimeListAdapter(dao, preferences, true, new ItemDiffCallback(5),
                    new ClickActionHandler(1, this, stationRef)));
            final StationEntity stationEntity2 = (StationEntity) stationRef.element;
            if (stationEntity2 != null) {
                // The station name goes into the view model before the observers below are
                // registered, and only when a station was found.
                this.getViewModel().stationName.setValue(stationEntity2.getName());
            }
            this.getViewModel().stationName.observe(this, new ObserverAdapter(new TimetableObserver(this, 0), 1));
            this.getViewModel().timetable.observe(this, new ObserverAdapter(new TimetableObserver(this, 1), 1));
            this.getBinding().content.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 3));
            return;
        }
        // Reached only when pref is null.
        Checks.throwUninitialized("pref");
        throw null;
    }

    @Override
    public final void onDestroy() {
        // Releases the code-built banner, if any, before super.onDestroy; saved state is cleared
        // afterwards.
        if (this.bannerView != null) {
            this.bannerView.destroy();
        }
        super.onDestroy();
        componentManager().clearSavedState();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The up arrow closes this activity outright.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null test inside the lock ensures only one manager is created even if
            // several threads pass the first test.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((BaseActivity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final ActivityItxTimetableBinding getBinding() {
        return (ActivityItxTimetableBinding) this.bindingLazy.getValue();
    }

    /**
     * Returns the stored DAO or throws when it was never set; onCreate calls this both for the
     * code lookup and for the adapter.
     */
    public final MetroDao getMetroDao() {
        final MetroDao dao = this.metroDao;
        if (dao != null) {
            return dao;
        }
        Checks.throwUninitialized("metroDao");
        throw null;
    }

    public final ItxTimetableViewModel getViewModel() {
        return (ItxTimetableViewModel) this.viewModelLazy.getValue();
    }

    static {
        DEFAULT_STATE = 0;
    }
}

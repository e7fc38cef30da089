/*
 * Configuration screen shown when a timetable widget is placed, where the user picks a region and
 * a station for that widget. onCreate first marks the result as cancelled and reads the widget id
 * from the launching intent, quitting if there is none. It then fills the region dropdown with the
 * stored region preselected and shows the station already saved for this widget. createAndInject
 * runs the framework onCreate and the component manager's inject before prefs or metroDao are
 * read, and each read throws if its field is still null. The view model and view binding are built
 * lazily on first access.
 */
package com.dormeno.subway.ui.widget;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.model.RegionItem;
import com.dormeno.subway.model.RegionItemKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityBase;
import unnamed.ActivityInjector;
import unnamed.ViewModelSupplier;
import unnamed.ClickHandler2;
import unnamed.DropdownItemClickListener;
import unnamed.EditorActionHandler;
import unnamed.ViewModelInitializer;
import unnamed.LiveDataObserver;
import unnamed.PreferenceStore;
import unnamed.SlideAnimationBase;
import unnamed.StationDao;
import unnamed.StationDropdownAdapter;
import unnamed.StationRepository4;
import unnamed.StationObserver;
import unnamed.RegionTextWatcher;
import unnamed.StationViewModel;
import unnamed.WidgetConfigBinding;
import androidx.lifecycle.ViewModelLazy;
import unnamed.LazyBinding;
import unnamed.ComponentManager;
import unnamed.GeneratedComponent;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelFactories;

public final class TimeAppWidgetConfigureActivity extends ActivityBase implements GeneratedComponent {
    /**
     * Same value as AppWidgetManager.INVALID_APPWIDGET_ID, the default used when the intent
     * carries no id.
     */
    public static final int NO_WIDGET_ID = 0;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Stays 0 until onCreate reads the appWidgetId extra, and a value of 0 makes the activity
     * finish at once.
     */
    public int appWidgetId;
    public PreferenceStore prefs;

    public StationRepository4 metroDao;

    public final LazyBinding binding = new LazyBinding(new ViewModelInitializer(this, 14));

    /**
     * Per androidx ViewModelLazy, the three suppliers are taken as the store, factory and
     * creation-extras producers, in that order, and nothing is built until getViewModel is first
     * called.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StationViewModel.class), new ViewModelSupplier(this, 1), new ViewModelSupplier(this, 0), new ViewModelSupplier(this, 2));

    public TimeAppWidgetConfigureActivity() {
        // Registered in the constructor so it fires when ComponentActivity reports its context as
        // available, which happens before onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final WidgetConfigBinding getBinding() {
        return (WidgetConfigBinding) this.binding.getValue();
    }

    public final StationViewModel getViewModel() {
        return (StationViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createAndInject(savedInstanceState);
        // 0 is RESULT_CANCELED, so leaving the screen in any way other than confirming reports
        // cancellation to the host that placed the widget.
        setResult(0);
        setContentView(getBinding().root);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.appWidgetId = bundle.getInt("appWidgetId", 0);
        }
        if (this.appWidgetId == 0) {
            finish();
            return;
        }

        setSupportActionBar(getBinding().toolbar);
        setTitle(getString(R.string.timetable_widget_setting));
        RegionItem[] regions = (RegionItem[]) RegionItemKt.getAllRegion(this).toArray(new RegionItem[0]);
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_list_item, regions);
        getBinding().regionView.setAdapter(adapter);
        getBinding().regionView.addTextChangedListener(new RegionTextWatcher(regions, this, 3));
        // Falls back to the first region when no code matches the stored one, and first throws if
        // the region list is empty.
        RegionItem selectedRegion = (RegionItem) ArraysKt.first(regions);
        int length = regions.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            RegionItem regionItem = regions[i];
            String code = regionItem.getCode();
            PreferenceStore preferenceStore = this.prefs;
            if (preferenceStore == null) {
                // Kotlin's standard error for an unset lateinit property, reached only if prefs is
                // still null at this point.
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
            if (Intrinsics.areEqual(code, preferenceStore.getRegionCode())) {
                selectedRegion = regionItem;
                break;
            }
            i++;
        }
        getBinding().regionView.setText(selectedRegion.toString(), false);
        StationViewModel viewModel = getViewModel();
        StationRepository4 stationRepository4 = this.metroDao;
        if (stationRepository4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("metroDao");
            throw null;
        }
        // Looks up the station id stored for this widget id. findStation may return null, which
        // the next lines turn into an empty station field.
        viewModel.selectedStation.setValue(((StationDao) stationRepository4).findStation(SlideAnimationBase.loadWidgetStationId(this, this.appWidgetId)));
        StationEntity station = (StationEntity) getViewModel().selectedStation.getValue();
        String stationName = station != null ? station.getDisplayName() : null;
        getBinding().stationView.setText(stationName != null ? stationName : "");
        getBinding().confirmButton.setOnClickListener(new ClickHandler2(this, 18));
        if (getViewModel().selectedStation.getValue() != null) {
            StationEntity currentStation = (StationEntity) getViewModel().selectedStation.getValue();
            String currentName = currentStation != null ? currentStation.getDisplayName() : null;
            getBinding().stationView.setText(currentName != null ? currentName : "");
        }
        // Starts with an empty list of station suggestions.
        getBinding().stationView.setAdapter(new StationDropdownAdapter(this, CollectionsKt.emptyList()));
        // An AutoCompleteTextView threshold of 1 opens suggestions after the first typed
        // character.
        getBinding().stationView.setThreshold(1);
        getBinding().stationView.setOnItemClickListener(new DropdownItemClickListener(this, 2));
        getBinding().stationView.setOnEditorActionListener(new EditorActionHandler(this, 3));
        getViewModel().stations.observe(this, new LiveDataObserver(new StationObserver(this, 24), 5));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, so the manager stays available for everything the
        // framework does during teardown.
        getComponentManager().release();
    }

    // Lazily creates the component manager, guarded by double-checked locking.
    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock so a thread that waited behind another does not
                // replace the manager that thread just created.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    // Runs the framework onCreate and then injects the dependencies.
    public final void createAndInject(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().inject();
    }
}

/*
 * Configuration screen for one realtime widget, identified by the "appWidgetId" extra. The result
 * is set to canceled at the start, and the screen closes at once when no id arrives. It offers a
 * single Seoul region, preselected if it matches the stored region code. It then loads the station
 * previously saved for this widget through TaskPriority and metroDao and shows its name in the
 * input. Autocomplete listeners, the save button and an observer on the view model's stationLive
 * are wired last.
 */
package com.dormeno.subway.ui.widget;

import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.model.RegionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import unnamed.ActivityBase;
import unnamed.ActivityInjector;
import unnamed.AppUtils;
import unnamed.ClassReflection;
import unnamed.CollectionUtils;
import unnamed.ComponentManager;
import unnamed.ConsumerObserver;
import unnamed.EditorActionHandler;
import unnamed.EmptyItemList;
import unnamed.GeneratedComponent;
import unnamed.LazyBinding;
import unnamed.LazyViewModel;
import unnamed.MetroRepository;
import unnamed.ObservableData;
import unnamed.PreferenceStore;
import unnamed.RealtimeWidgetConfigureBinding;
import unnamed.RealtimeViewModel;
import unnamed.ViewModelSupplier;
import unnamed.RegionTextWatcher;
import unnamed.StationDao;
import unnamed.StationDropdownAdapter;
import unnamed.StationItemClickListener;
import unnamed.StationObserver;
import unnamed.TaskPriority;
import unnamed.ViewClickListener;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelInitializer;

public final class RealtimeAppWidgetConfigureActivity extends ActivityBase implements GeneratedComponent {
   public static final int defaultValue;
   /**
    * Stays 0 when the launching intent carries no id, and 0 ends the activity in onCreate.
    */
   public int appWidgetId;
   public MetroRepository metroDao;
   public final LazyBinding binding;
   public PreferenceStore pref;
   public final LazyViewModel viewModel;
   public volatile ComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * No code in this class sets or reads it.
    */
   public boolean injected = false;

   static {
      defaultValue = 0;
   }

   public RealtimeAppWidgetConfigureActivity() {
      // Registered in the constructor so the injector is in place before onCreate needs pref or
      // metroDao.
      addOnContextAvailableListener(new ActivityInjector(this, 8));
      this.binding = new LazyBinding(new ViewModelInitializer(this, 0));
      ViewModelSupplier factorySupplier = new ViewModelSupplier(this, 0);
      this.viewModel = new LazyViewModel(ClassReflection.classOf(RealtimeViewModel.class), new ViewModelSupplier(this, 1), factorySupplier, new ViewModelSupplier(this, 2));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final RealtimeWidgetConfigureBinding getBinding() {
      return (RealtimeWidgetConfigureBinding)this.binding.getValue();
   }

   public final RealtimeViewModel getViewModel() {
      return (RealtimeViewModel)this.viewModel.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.performCreate(savedInstanceState);
      // Result code 0 means canceled, so leaving the screen without saving does not confirm the
      // widget.
      this.setResult(0);
      this.setContentView(this.getBinding().root);
      BaseBundle extras = this.getIntent().getExtras();
      if (extras != null) {
         this.appWidgetId = extras.getInt("appWidgetId", 0);
      }

      // 0 matches AppWidgetManager.INVALID_APPWIDGET_ID, so missing extras or a missing key both
      // end the screen here.
      if (this.appWidgetId == 0) {
         this.finish();
         return;
      }
      this.setSupportActionBar(this.getBinding().toolbar);
      this.setTitle(this.getString(R.string.realtime_widget_setting));
      ArrayList regions = new ArrayList<>();
      // The list holds one region, code "Se". The watcher receives the same list so it can map
      // typed text back to an item.
      regions.add(new RegionItem("Se", Objects.requireNonNull(this.getString(R.string.seoul_region))));
      ArrayAdapter regionAdapter = new ArrayAdapter<>(this, R.layout.spinner_list_item, regions);
      this.getBinding().regionSpinner.setAdapter(regionAdapter);
      this.getBinding().regionSpinner.addTextChangedListener(new RegionTextWatcher(regions, this, 1));
      // The first region is the fallback when no item matches the stored region code.
      RegionItem value = (RegionItem) CollectionUtils.first(regions);
      Iterator iterator = regions.iterator();
      while (iterator.hasNext()) {
         RegionItem region = (RegionItem) iterator.next();
         String code = region.getCode();
         // pref is checked on each pass, so an unassigned store fails on the first region, not
         // silently.
         PreferenceStore pref = this.pref;
         if (pref == null) {
            AppUtils.throwUninitialized("pref");
            throw null;
         }
         if (AppUtils.areEqual(code, pref.getRegionCode())) {
            value = region;
            break;
         }
      }

      // Passing false to setText sets the text without running the dropdown filter, so the
      // suggestion list does not open.
      this.getBinding().regionSpinner.setText(value.toString(), false);
      RealtimeViewModel viewModel = this.getViewModel();
      MetroRepository metroDao = this.metroDao;
      if (metroDao == null) {
         AppUtils.throwUninitialized("metroDao");
         throw null;
      }
      // Reads the code saved for this widget id and resolves it through metroDao. The result stays
      // null if nothing matches.
      String stationCode = TaskPriority.getStationCode(this, this.appWidgetId);
      viewModel.station = ((StationDao)metroDao).findByCode(stationCode);
      TextView stationInput = this.getBinding().stationInput;
      StationEntity station = this.getViewModel().station;
      String stationName = "";
      String currentName;
      // The input shows "" when no station was found or it has no name.
      if (station == null || (currentName = station.getStationName()) == null) {
         currentName = "";
      }
      stationInput.setText(currentName);
      this.getBinding().saveButton.setOnClickListener(new ViewClickListener(this, 13));
      if (this.getViewModel().station != null) {
         TextView selectedInput = this.getBinding().stationInput;
         StationEntity selected = this.getViewModel().station;
         if (selected != null) {
            String selectedName = selected.getStationName();
            if (selectedName != null) {
               stationName = selectedName;
            }
         }
         selectedInput.setText(stationName);
      }

      // The dropdown starts with an empty list, and a threshold of 1 makes suggestions appear
      // after a single typed character.
      this.getBinding().stationInput.setAdapter(new StationDropdownAdapter(this, EmptyItemList.INSTANCE));
      this.getBinding().stationInput.setThreshold(1);
      this.getBinding().stationInput.setOnItemClickListener(new StationItemClickListener(this, 1));
      this.getBinding().stationInput.setOnEditorActionListener(new EditorActionHandler(this, 2));
      ObservableData stationLive = this.getViewModel().stationLive;
      StationObserver stationObserver = new StationObserver(this, 13);
      // The observer is bound to this activity's lifecycle, so stationLive updates reach it only
      // through that owner.
      stationLive.observe(this, new ConsumerObserver(stationObserver, 2));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The component manager is released after the superclass teardown, matching performCreate,
      // which attaches it after super.onCreate.
      this.componentManager().release();
   }

   // Lazily creates the component manager with double-checked locking
   public final ComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   /**
    * onCreate calls this first, so the superclass is created and the component manager attached
    * before the binding or view model is used.
    */
   public final void performCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.componentManager().attach();
   }
}

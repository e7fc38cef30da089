/*
 * Configuration screen for one route widget, identified by the "appWidgetId" extra. The result is
 * set to canceled first, and the screen closes when no id is given. It lists every region from
 * getAllRegion and preselects the one whose code matches the stored region code, otherwise the
 * first. It resolves the start and end codes saved for this widget into the view model's
 * startStation and arrivalStation and prefills both inputs. Each input gets its own dropdown,
 * click listener and editor listener (variant 0 for start, 1 for end). updateSelection writes the
 * chosen stations back into the inputs and hides the keyboard.
 */
package com.dormeno.subway.ui.widget;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.model.RegionItem;
import com.dormeno.subway.model.RegionItemKt;

import unnamed.ActivityBase;
import unnamed.ActivityInjector;
import unnamed.AppUtils;
import unnamed.ArrayUtils;
import unnamed.BundleUtils;
import unnamed.ClassReflection;
import unnamed.ComponentManager;
import unnamed.ConsumerObserver;
import unnamed.EmptyItemList;
import unnamed.GeneratedComponent;
import unnamed.LazyBinding;
import unnamed.LazyViewModel;
import unnamed.MetroRepository;
import unnamed.ObservableData;
import unnamed.PreferenceStore;
import unnamed.RegionTextWatcher;
import unnamed.RouteBinding;
import unnamed.RouteEditorActionHandler;
import unnamed.RouteStationClickListener;
import unnamed.RouteViewModel;
import unnamed.ViewModelSupplier;
import unnamed.StationDao;
import unnamed.StationDropdownAdapter;
import unnamed.StationObserver;
import unnamed.ViewClickListener;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelInitializer;

public final class RouteAppWidgetConfigureActivity extends ActivityBase implements GeneratedComponent {
   public static final int defaultValue;
   /**
    * 0 means no widget id, and onCreate finishes the activity in that case.
    */
   public int appWidgetId;
   public MetroRepository metroDao;
   public final LazyBinding binding;
   public PreferenceStore pref;
   public final LazyViewModel viewModel;
   /**
    * Volatile so the double-checked read in componentManager sees a fully built instance.
    */
   public volatile ComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * No code in this class sets or reads it.
    */
   public boolean injected = false;

   static {
      defaultValue = 0;
   }

   public RouteAppWidgetConfigureActivity() {
      addOnContextAvailableListener(new ActivityInjector(this, 11));
      this.binding = new LazyBinding(new ViewModelInitializer(this, 7));
      ViewModelSupplier factorySupplier = new ViewModelSupplier(this, 0);
      this.viewModel = new LazyViewModel(ClassReflection.classOf(RouteViewModel.class), new ViewModelSupplier(this, 1), factorySupplier, new ViewModelSupplier(this, 2));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final RouteBinding getBinding() {
      return (RouteBinding)this.binding.getValue();
   }

   public final RouteViewModel getViewModel() {
      return (RouteViewModel)this.viewModel.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.performCreate(savedInstanceState);
      // Result code 0 is canceled, so backing out leaves the widget unconfirmed.
      this.setResult(0);
      this.setContentView(this.getBinding().root);
      BaseBundle extras = this.getIntent().getExtras();
      if (extras != null) {
         this.appWidgetId = extras.getInt("appWidgetId", 0);
      }

      // AppWidgetManager uses 0 as its invalid id, so missing extras end the screen here.
      if (this.appWidgetId == 0) {
         this.finish();
         return;
      }
      this.setSupportActionBar(this.getBinding().toolbar);
      this.setTitle(this.getString(R.string.route_widget_setting));
      // The list is copied to an array so the adapter, the watcher and the loop below share one
      // fixed order.
      RegionItem[] regions = RegionItemKt.getAllRegion(this).toArray(new RegionItem[0]);
      ArrayAdapter regionAdapter = new ArrayAdapter<>(this, R.layout.spinner_list_item, regions);
      this.getBinding().regionSpinner.setAdapter(regionAdapter);
      this.getBinding().regionSpinner.addTextChangedListener(new RegionTextWatcher(regions, this, 2));
      // ArrayUtils.first picks the fallback when no region code equals the stored one.
      RegionItem value = (RegionItem) ArrayUtils.first(regions);
      for (RegionItem region : regions) {
         String code = region.getCode();
         PreferenceStore pref = this.pref;
         if (pref == null) {
            AppUtils.throwUninitialized("pref");
            throw null;
         }
         // The loop stops at the first code match. Later regions with the same code are never
         // chosen.
         if (AppUtils.areEqual(code, pref.getRegionCode())) {
            value = region;
            break;
         }
      }

      this.getBinding().regionSpinner.setText(value.toString(), false);
      RouteViewModel viewModel = this.getViewModel();
      MetroRepository metroDao = this.metroDao;
      if (metroDao == null) {
         AppUtils.throwUninitialized("metroDao");
         throw null;
      }
      String startCode = BundleUtils.getStartCode(this, this.appWidgetId);
      // Start and end codes are stored separately per widget, so either one can be missing. In
      // that case findByCode leaves that side empty.
      viewModel.startStation = ((StationDao)metroDao).findByCode(startCode);
      RouteViewModel endViewModel = this.getViewModel();
      MetroRepository endMetroDao = this.metroDao;
      if (endMetroDao == null) {
         AppUtils.throwUninitialized("metroDao");
         throw null;
      }
      String endCode = BundleUtils.getEndCode(this, this.appWidgetId);
      endViewModel.arrivalStation = ((StationDao)endMetroDao).findByCode(endCode);
      TextView startInput = this.getBinding().startInput;
      StationEntity startStation = this.getViewModel().startStation;
      String endName = "";
      String startText;
      // A missing station or name shows "" in that input instead of null.
      if (startStation == null || (startText = startStation.getStationName()) == null) {
         startText = "";
      }
      startInput.setText(startText);
      TextView endInput = this.getBinding().endInput;
      StationEntity endStation = this.getViewModel().arrivalStation;
      String endText;
      if (endStation == null || (endText = endStation.getStationName()) == null) {
         endText = "";
      }
      endInput.setText(endText);
      this.getBinding().saveButton.setOnClickListener(new ViewClickListener(this, 15));
      if (this.getViewModel().startStation != null) {
         TextView selectedStartInput = this.getBinding().startInput;
         StationEntity selectedStart = this.getViewModel().startStation;
         String startName;
         if (selectedStart == null || (startName = selectedStart.getStationName()) == null) {
            startName = "";
         }
         selectedStartInput.setText(startName);
      }

      java.util.List emptyStations;
      // One empty list backs both dropdowns. Suggestions appear after one typed character because
      // of the threshold set below.
      this.getBinding().startInput.setAdapter(new StationDropdownAdapter(this, emptyStations = EmptyItemList.INSTANCE));
      this.getBinding().startInput.setThreshold(1);
      // Variant 0 of each listener serves the start input; the end input below uses variant 1 of
      // the same classes.
      this.getBinding().startInput.setOnItemClickListener(new RouteStationClickListener(this, 0));
      this.getBinding().startInput.setOnEditorActionListener(new RouteEditorActionHandler(this, 0));
      if (this.getViewModel().arrivalStation != null) {
         TextView selectedEndInput = this.getBinding().endInput;
         StationEntity selectedEnd = this.getViewModel().arrivalStation;
         if (selectedEnd != null) {
            String selectedName = selectedEnd.getStationName();
            if (selectedName != null) {
               endName = selectedName;
            }
         }
         selectedEndInput.setText(endName);
      }

      this.getBinding().endInput.setAdapter(new StationDropdownAdapter(this, emptyStations));
      this.getBinding().endInput.setThreshold(1);
      this.getBinding().endInput.setOnItemClickListener(new RouteStationClickListener(this, 1));
      this.getBinding().endInput.setOnEditorActionListener(new RouteEditorActionHandler(this, 1));
      ObservableData stationLive = this.getViewModel().stationLive;
      StationObserver stationObserver = new StationObserver(this, 18);
      // The observer is bound to this activity as lifecycle owner, like the one in the realtime
      // configuration screen.
      stationLive.observe(this, new ConsumerObserver(stationObserver, 4));
   }

   /**
    * Shows the chosen start and end stations in their inputs (without filtering again) and closes
    * the keyboard.
    */
   public final void updateSelection() {
      StationEntity start = this.getViewModel().startStation;
      if (start != null) {
         // Passing false sets the name without filtering, so the suggestion dropdown does not
         // reopen for text the code inserted itself.
         this.getBinding().startInput.setText(start.getStationName(), false);
      }
      StationEntity end = this.getViewModel().arrivalStation;
      if (end != null) {
         this.getBinding().endInput.setText(end.getStationName(), false);
      }
      // Both inputs lose focus before the keyboard is hidden, so neither one takes input back
      // right away.
      this.getBinding().startInput.clearFocus();
      this.getBinding().endInput.clearFocus();
      InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
      if (manager != null) {
         // The root view's window token identifies the window whose keyboard is hidden; flag 0
         // requests no special behaviour.
         manager.hideSoftInputFromWindow(this.getBinding().root.getWindowToken(), 0);
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Releasing after super.onDestroy mirrors performCreate, which attaches only after
      // super.onCreate.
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
    * Runs at the start of onCreate, so the binding and the view model are first used only after
    * the component manager is attached.
    */
   public final void performCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.componentManager().attach();
   }
}

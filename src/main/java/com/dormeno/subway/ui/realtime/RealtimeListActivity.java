/*
 * Shows live train positions for one subway line around a selected station, either as a station
 * list or as a zoomable map image. onCreate finds the station from the launch intent or a deep
 * link's station_code query, sets the title, builds one chip per supported line code, wires the
 * list adapter and map controls, then observes the RealtimeViewModel's streams. The chosen line
 * lives in the view model's selectedLine, which populateLineChips fills from the station when no
 * line is chosen yet. The list or map mode comes from the real_view_type preference read by
 * updateViewTypeUi. prefs and metroDao must be set by the time onCreate reads them, since their
 * getters throw when they are empty.
 */
package com.dormeno.subway.ui.realtime;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.Chip;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;

import unnamed.AdListener2;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestData;
import unnamed.AlertDialogFragment;
import unnamed.BackPressedHandler;
import unnamed.BaseActivity;
import unnamed.ChipClickListener;
import unnamed.ChipInflater;
import unnamed.ClassRefs;
import unnamed.CodeTables;
import unnamed.DynamicHolder;
import unnamed.GestureListener;
import unnamed.ImageEventListener;
import unnamed.IntentExtras;
import unnamed.KotlinChecks;
import unnamed.LayoutListener;
import unnamed.LazyBinding;
import unnamed.LifecycleBinder;
import unnamed.LineObserver;
import unnamed.ListHelpers;
import unnamed.Navigable;
import unnamed.ObserverAdapter;
import unnamed.PreferenceStore;
import unnamed.RealtimeBinding;
import unnamed.RealtimeState;
import unnamed.RealtimeViewModel;
import unnamed.SizeProvider;
import unnamed.ScrollRunnable;
import unnamed.StationDao;
import unnamed.StationListAdapter;
import unnamed.StationClickHandler;
import unnamed.StationEntry;
import unnamed.StationRepository4;
import unnamed.SubwayUtils;
import unnamed.TouchListener;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelSupplier;
import unnamed.ViewTagStore;
import unnamed.HtmlText;
import unnamed.ChipColors;

public final class RealtimeListActivity extends BaseActivity implements Navigable {
   /**
    * Read only through getBinding(); its first use in onCreate comes before setContentView,
    * because the root view handed to setContentView comes from it.
    */
   public final LazyBinding binding$delegate;
   /**
    * Built from the view model class and three ViewModelSupplier instances bound to this activity;
    * read only through getViewModel().
    */
   public final ViewModelDelegate viewModel$delegate;
   /**
    * Null until setupBannerAd runs, which is why onDestroy checks it before destroying.
    */
   public AdView bannerAd;
   /**
    * Set only when a deep link with a non-empty station_code picked the station;
    * finishOrNavigateHome reads it to decide whether to open MainActivity.
    */
   public boolean fromDeepLink;
   public boolean adFitShown;
   public final BackPressedHandler backCallback;
   public static final int DEFAULT_VIEW_TYPE = 0;
   public boolean isMapMode;
   public final boolean enableBackCallback;
   /**
    * Must be assigned before getPrefs() is called; the getter throws rather than return null.
    */
   public PreferenceStore prefs;
   /**
    * Must be assigned before getMetroDao() is called; onCreate, the list adapter and
    * getStationsForLine all depend on it.
    */
   public StationRepository4 metroDao;
   public RealtimeState realtimeState;

   public RealtimeListActivity() {
      super(1);
      // The binding is not inflated here; LazyBinding takes an initializer that gets its value
      // only when getValue is first called.
      ViewModelInitializer bindingInitializer = new ViewModelInitializer(this, 1);
      this.binding$delegate = new LazyBinding(bindingInitializer);
      ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 0);
      this.viewModel$delegate = new ViewModelDelegate(
         ClassRefs.of(RealtimeViewModel.class),
         new ViewModelSupplier(this, 1),
         factoryProducer,
         new ViewModelSupplier(this, 2)
      );
      // This handler is registered with the back dispatcher at the end of onCreate, tied to this
      // activity's lifecycle.
      this.backCallback = new BackPressedHandler(this, 2);
      this.enableBackCallback = true;
   }

   /**
    * Each call goes through the delegate's getValue, so call it only from lifecycle methods and
    * callbacks, not from field initializers.
    */
   public final RealtimeViewModel getViewModel() {
      return (RealtimeViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Any stored value other than 1 gives the list layout: 0 (the default when unset), 2 and, for
    * example, 7 all show the list and hide the map. Mode 1 shows the map with its zoom controls
    * and sets the button icon to the list symbol, so the icon always shows the mode the button
    * switches to.
    */
   public final void updateViewTypeUi() {
      int viewType = this.getPrefs().preferences.getInt("real_view_type", 0);
      switch (viewType) {
         case 1:
            this.getBinding().viewTypeButton.setIconResource(R.drawable.twotone_view_list_24);
            this.getBinding().stationList.setVisibility(View.GONE);
            this.getBinding().mapImage.setVisibility(View.VISIBLE);
            this.getBinding().mapControls.setVisibility(View.VISIBLE);
            break;
         // The default label sits before case 2 but Java tests every case label first, so 2 still
         // runs its own branch, which sets the same state as the default.
         default:
            this.getBinding().viewTypeButton.setIconResource(R.drawable.twotone_map_24);
            this.getBinding().stationList.setVisibility(View.VISIBLE);
            this.getBinding().mapImage.setVisibility(View.GONE);
            this.getBinding().mapControls.setVisibility(View.GONE);
            break;
         case 2:
            this.getBinding().viewTypeButton.setIconResource(R.drawable.twotone_map_24);
            this.getBinding().stationList.setVisibility(View.VISIBLE);
            this.getBinding().mapImage.setVisibility(View.GONE);
            this.getBinding().mapControls.setVisibility(View.GONE);
      }
   }

   /**
    * Steps run in a set order: the station is resolved before the title, chips and adapter need
    * it; the chips exist before the view model streams are observed; the back callback is added
    * last.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      StationEntity selectedStation;
      // On API 33 and later the station is read through the IntentExtras helper; older versions
      // use the untyped getParcelableExtra with the "station" key and cast the result.
      if (Build.VERSION.SDK_INT >= 33) {
         selectedStation = (StationEntity)IntentExtras.getStationExtra(this.getIntent());
      } else {
         selectedStation = (StationEntity)this.getIntent().getParcelableExtra("station");
      }

      // A deep link carrying a station code replaces the station passed as extra
      Uri data = this.getIntent().getData();
      if (data != null) {
         String deepLinkStationCode = data.getQueryParameter("station_code");
         // An empty or missing station_code leaves the extra's station in place. A non-empty code
         // overrides it even if findByCode finds no row, which leaves selectedStation null.
         if (deepLinkStationCode != null && deepLinkStationCode.length() != 0) {
            this.fromDeepLink = true;
            selectedStation = ((StationDao)this.getMetroDao()).findByCode(deepLinkStationCode);
         }
      }

      this.setSupportActionBar(this.getBinding().toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      // With no station the title ends in an empty "()". The next step replaces this title
      // whenever the default locale's language differs from Korean.
      this.setTitle(
         this.getString(R.string.realtime_subway_position) + '(' + (selectedStation != null ? selectedStation.getName() : "") + ')'
      );
      // Both display names are rendered in the default locale, so this compares language names,
      // not codes; in a Korean locale the Korean station name is kept.
      if (!KotlinChecks.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
         this.setTitle(
            this.getString(R.string.realtime_subway_position)
               + '(' + (selectedStation != null ? selectedStation.getEnglishName() : "") + ')'
         );
      }

      this.getBinding().refreshButton.setOnClickListener(new ChipClickListener(this, 3));
      this.updateViewTypeUi();
      this.getBinding().viewTypeButton.setOnClickListener(new ChipClickListener(this, 4));
      // The view model holds the station before populateLineChips runs, and populateLineChips may
      // write selectedLine from that same station.
      this.getViewModel().selectedStation = selectedStation;
      this.populateLineChips(selectedStation);
      this.getBinding().stationList
         .setAdapter(
            new StationListAdapter(
               this.getMetroDao(),
               selectedStation,
               new StationClickHandler(this, 2),
               new SizeProvider(2)
            )
         );
      // With the Subsampling Scale Image View library, 3 is PAN_LIMIT_CENTER and 2 is
      // SCALE_TYPE_CENTER_CROP, so the image fills the view at minimum zoom and can be panned only
      // as far as its edges reaching the center.
      this.getBinding().mapImage.setPanLimit(3);
      this.getBinding().mapImage.setMinimumScaleType(2);
      this.getBinding().mapImage.setImage(ImageSource.asset(SubwayUtils.getMapAsset("Se")));
      this.getBinding().mapImage.setOnImageEventListener(new ImageEventListener(this, selectedStation));
      // Touches on the map are passed to this detector through TouchListener, so taps and other
      // gestures reach GestureListener instead of being consumed by the image view alone.
      GestureDetector gestureDetector = new GestureDetector(this, new GestureListener(this));
      this.getBinding().mapImage.setOnTouchListener(new TouchListener(gestureDetector, 1));
      this.getBinding().zoomInButton.setOnClickListener(new ChipClickListener(this, 1));
      this.getBinding().zoomOutButton.setOnClickListener(new ChipClickListener(this, 2));
      ArrayList supportedLines = CodeTables.getKeys();
      String lineCodeCheck;
      // A missing station or a null line becomes the empty string, so contains() below has a
      // non-null value to test.
      if (selectedStation == null || (lineCodeCheck = selectedStation.getLine()) == null) {
         lineCodeCheck = "";
      }

      // The same CodeTables.getKeys() list drives the chips, so this dialog warns about a station
      // whose line has no chip; the screen still finishes building after it is shown.
      if (!supportedLines.contains(lineCodeCheck)) {
         AlertDialogFragment alertDialogTutorial = new AlertDialogFragment(
            this.getString(R.string.alert), this.getString(R.string.not_support_realtime_position_line), this.getString(R.string.ok)
         );
         alertDialogTutorial.show(this.getSupportFragmentManager(), "NotSupportDialog");
      }

      // Six view model streams are observed with this activity as lifecycle owner, each wrapped in
      // ObserverAdapter with a LineObserver bound to this activity.
      this.getViewModel().realtimeData.observe(this, new ObserverAdapter(new LineObserver(this, 2), 4));
      this.getViewModel().loadingState.observe(this, new ObserverAdapter(new LineObserver(this, 3), 4));
      this.getViewModel().selectedLine.observe(this, new ObserverAdapter(new LineObserver(this, 4), 4));
      this.getViewModel().stationItems.observe(this, new ObserverAdapter(new LineObserver(this, 5), 4));
      this.getViewModel().mapPositions.observe(this, new ObserverAdapter(new LineObserver(this, 0), 4));
      this.getViewModel().refreshEvent.observe(this, new ObserverAdapter(new LineObserver(this, 1), 4));
      this.getBinding().container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 7));
      this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
   }

   /**
    * The banner is destroyed before super.onDestroy(); a screen that never ran setupBannerAd skips
    * this step.
    */
   @Override
   public final void onDestroy() {
      if (this.bannerAd != null) {
         this.bannerAd.destroy();
      }
      super.onDestroy();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar's up arrow follows the same exit path as a deep link, so a screen opened from
      // a link returns to MainActivity instead of just closing.
      if (item.getItemId() == android.R.id.home) {
         this.finishOrNavigateHome();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   public final RealtimeBinding getBinding() {
      return (RealtimeBinding)this.binding$delegate.getValue();
   }

   public final void loadTemplateAd() {
      // The request agent string is passed to the builder, and the built AdRequestData is then
      // used for this one load.
      AdRequestBuilder builder = (AdRequestBuilder)new AdRequestBuilder(0).withRequestAgent("android_studio:ad_template");
      AdRequestData adRequest = new AdRequestData(builder);
      this.getBinding().templateAdView.setAdListener(new AdListener2(this, 1));
      // The view is made visible before loadAd, so it already takes up space while the request is
      // in progress.
      this.getBinding().templateAdView.setVisibility(View.VISIBLE);
      this.getBinding().templateAdView.loadAd(adRequest);
   }

   public final void loadAdFitAd() {
      // The client id comes from a string resource; it and the listener are set before loadAd is
      // called at the end.
      this.getBinding().adFitView.setClientId(this.getString(R.string.adfit_unit_id));
      this.getBinding().adFitView.setAdListener(new DynamicHolder(this, 17));
      // A lifecycle observer is added on each call, so calling this method twice registers two
      // observers.
      this.getLifecycle().addObserver(new LifecycleBinder(this, 6));
      this.getBinding().adFitView.setVisibility(View.VISIBLE);
      this.getBinding().adFitLayout.setVisibility(View.VISIBLE);
      this.getBinding().adFitView.loadAd();
   }

   /**
    * Rebuilds the chip group from scratch: removeAllViews first means repeated calls replace the
    * chips rather than adding a second set.
    */
   public final void populateLineChips(StationEntity selectedStation) {
      this.getBinding().lineChipGroup.removeAllViews();
      ArrayList lineCodes = CodeTables.getKeys();
      int index = 0;

      for (int size = lineCodes.size(); index < size; index++) {
         Chip chip = (Chip)ChipInflater.inflate(this.getLayoutInflater()).root;
         WeakHashMap viewTags = ViewTagStore.tags;
         // generateViewId gives each inflated chip a unique id, which the chip group needs to
         // track checked chips.
         chip.setId(View.generateViewId());
         // The tag holds the line code, the only thing on the chip that links it back to its line;
         // one ChipClickListener type is attached to every chip.
         chip.setTag(lineCodes.get(index));
         chip.setChipBackgroundColor(ChipColors.colorStateList(this, SubwayUtils.getLineColor((String)lineCodes.get(index))));
         chip.setTextColor(this.getColor(SubwayUtils.getLineTextColor((String)lineCodes.get(index))));
         chip.setText(HtmlText.fromHtml(SubwayUtils.getLineName(this, (String)lineCodes.get(index))));
         chip.setOnClickListener(new ChipClickListener(this, 0));
         // selectedLine is read again for each chip because the branch below may set it partway
         // through the loop.
         String selectedLine = (String)this.getViewModel().selectedLine.getValue();
         if (selectedLine != null && selectedLine.equals(lineCodes.get(index))) {
            chip.setChecked(true);
         }

         // Without a chosen line yet, preselect the line of the given station
         if ((String)this.getViewModel().selectedLine.getValue() == null
            && KotlinChecks.areEqual(selectedStation != null ? selectedStation.getLine() : null, lineCodes.get(index))) {
            RealtimeViewModel viewModel = this.getViewModel();
            String stationLine = selectedStation.getLine();
            viewModel.selectedLine.setValue(stationLine);
            chip.setChecked(true);
         }

         this.getBinding().lineChipGroup.addView(chip);
      }

      // The runnable is posted with a 250 ms delay, so it runs only after this loop has added
      // every chip to the group.
      this.getBinding().lineChipGroup.postDelayed(new ScrollRunnable(this, 5), 250L);
   }

   public final void setupBannerAd() {
      (this.bannerAd = new AdView(this)).setAdUnitId(this.getString(R.string.banner_ad_unit_id));
      AdView adView = this.bannerAd;
      if (adView != null) {
         adView.setAdSize(this.getAdSize(this.getBinding().bannerContainer));
      }

      this.getBinding().bannerContainer.addView(this.bannerAd);
      AdRequestBuilder builder = (AdRequestBuilder)new AdRequestBuilder(0).withRequestAgent("android_studio:ad_template");
      AdRequestData adRequest = new AdRequestData(builder);
      adView = this.bannerAd;
      if (adView != null) {
         adView.setAdListener(new AdListener2(this, 0));
      }

      this.getBinding().bannerContainer.setVisibility(View.VISIBLE);
      adView = this.bannerAd;
      if (adView != null) {
         adView.loadAd(adRequest);
      }
   }

   /**
    * Dispatches on the code's hashCode and then confirms with equals, so a colliding hash can
    * never select the wrong line. Example: "1" hashes to 49 and "sl" to 115*31+108 = 3673. Any
    * unknown code falls through to an empty list.
    */
   public final ArrayList getStationsForLine(String line) {
      switch (line.hashCode()) {
         case 49:
            if (line.equals("1")) {
               ArrayList mainStations = new ArrayList();

               // Main-line stations are added with ListHelpers.addEntry and an empty second
               // argument, while branch stations below are added directly as StationEntry paired
               // with a terminal name.
               for (Object element : CodeTables.line1Stations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               // The terminal is looked up once before its branch loop, not once per station; if
               // no row or name comes back, every station on that branch is paired with the empty
               // string.
               StationEntity terminalStation = ((StationDao)this.getMetroDao()).findByNameAndLine("신창", "1");

               for (Object element : CodeTables.line1SinchangBranch) {
                  String stationName = (String)element;
                  String terminalName;
                  if (terminalStation == null || (terminalName = terminalStation.getName()) == null) {
                     terminalName = "";
                  }
                  mainStations.add(new StationEntry(stationName, terminalName));
               }

               // The second branch follows the first, so the list order is main line, first
               // branch, second branch.
               StationEntity otherTerminalStation = ((StationDao)this.getMetroDao()).findByNameAndLine("인천", "1");

               for (Object element : CodeTables.line1IncheonBranch) {
                  String stationName = (String)element;
                  String terminalName;
                  if (otherTerminalStation == null || (terminalName = otherTerminalStation.getName()) == null) {
                     terminalName = "";
                  }
                  mainStations.add(new StationEntry(stationName, terminalName));
               }

               return mainStations;
            }
            break;
         case 50:
            if (line.equals("2")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.line2Stations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               StationEntity terminalStation = ((StationDao)this.getMetroDao()).findByNameAndLine("신설동", "2");

               for (Object element : CodeTables.line2SinseoldongBranch) {
                  String stationName = (String)element;
                  String terminalName;
                  if (terminalStation == null || (terminalName = terminalStation.getName()) == null) {
                     terminalName = "";
                  }
                  mainStations.add(new StationEntry(stationName, terminalName));
               }

               StationEntity otherTerminalStation = ((StationDao)this.getMetroDao()).findByNameAndLine("까치산", "2");

               for (Object element : CodeTables.line2KkachisanBranch) {
                  String stationName = (String)element;
                  String terminalName;
                  if (otherTerminalStation == null || (terminalName = otherTerminalStation.getName()) == null) {
                     terminalName = "";
                  }
                  mainStations.add(new StationEntry(stationName, terminalName));
               }

               return mainStations;
            }
            break;
         case 51:
            if (line.equals("3")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.line3Stations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 52:
            if (line.equals("4")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.line4Stations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 53:
            if (line.equals("5")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.line5Stations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               StationEntity terminalStation = ((StationDao)this.getMetroDao()).findByNameAndLine("하남검단산", "5");

               for (Object element : CodeTables.line5HanamBranch) {
                  String stationName = (String)element;
                  String terminalName;
                  if (terminalStation == null || (terminalName = terminalStation.getName()) == null) {
                     terminalName = "";
                  }
                  mainStations.add(new StationEntry(stationName, terminalName));
               }

               StationEntity otherTerminalStation = ((StationDao)this.getMetroDao()).findByNameAndLine("마천", "5");

               for (Object element : CodeTables.line5MacheonBranch) {
                  String stationName = (String)element;
                  String terminalName;
                  if (otherTerminalStation == null || (terminalName = otherTerminalStation.getName()) == null) {
                     terminalName = "";
                  }
                  mainStations.add(new StationEntry(stationName, terminalName));
               }

               return mainStations;
            }
            break;
         case 54:
            if (line.equals("6")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.line6Stations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 55:
            if (line.equals("7")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.line7Stations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 56:
            if (line.equals("8")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.line8Stations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 57:
            if (line.equals("9")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.line9Stations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 3673:
            if (line.equals("sl")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.slStations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 3052990:
            if (line.equals("chun")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.chunStations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 3183766:
            if (line.equals("gtxa")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.gtxaStations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 3297821:
            if (line.equals("kong")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.kongStations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 3307160:
            if (line.equals("kyeo")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.kyeoStations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 3307655:
            if (line.equals("kyun")) {
               ArrayList mainStations = new ArrayList();
               // This line has no main list; its entries are only the two branches, each tagged
               // with its terminal.
               StationEntity terminalStation = ((StationDao)this.getMetroDao()).findByNameAndLine("지평", "kyun");

               for (Object element : CodeTables.kyunJipyeongBranch) {
                  String stationName = (String)element;
                  String terminalName;
                  if (terminalStation == null || (terminalName = terminalStation.getName()) == null) {
                     terminalName = "";
                  }
                  mainStations.add(new StationEntry(stationName, terminalName));
               }

               StationEntity otherTerminalStation = ((StationDao)this.getMetroDao()).findByNameAndLine("서울역", "kyun");

               for (Object element : CodeTables.kyunSeoulBranch) {
                  String stationName = (String)element;
                  String terminalName;
                  if (otherTerminalStation == null || (terminalName = otherTerminalStation.getName()) == null) {
                     terminalName = "";
                  }
                  mainStations.add(new StationEntry(stationName, terminalName));
               }

               return mainStations;
            }
            break;
         case 3526571:
            if (line.equals("seoh")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.seohStations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 3530378:
            if (line.equals("sinb")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.sinbStations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 3541557:
            if (line.equals("subu")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.subuStations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               // Three lists are appended in order (main, extension, connection), all with empty
               // second arguments, so no terminal is looked up for this line.
               Iterator iterator = CodeTables.subuExtensionStations.iterator();

               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               iterator = CodeTables.subuConnectionStations.iterator();

               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
            break;
         case 3590118:
            if (line.equals("uise")) {
               ArrayList mainStations = new ArrayList();

               for (Object element : CodeTables.uiseStations) {
                  ListHelpers.addEntry((String)element, "", mainStations);
               }

               return mainStations;
            }
      }

      // Reached for any code with no matching case, and also if a hash matches but equals fails.
      return new ArrayList();
   }

   /**
    * Returns the stored preferences, or throws through throwUninitialized naming "pref"; the throw
    * null only ends the branch so the method needs no return value there.
    */
   public final PreferenceStore getPrefs() {
      PreferenceStore preferenceStore = this.prefs;
      if (preferenceStore != null) {
         return preferenceStore;
      } else {
         KotlinChecks.throwUninitialized("pref");
         throw null;
      }
   }

   /**
    * Like getPrefs, throws through throwUninitialized with "metroDao" when the repository has not
    * been assigned.
    */
   public final StationRepository4 getMetroDao() {
      StationRepository4 repository = this.metroDao;
      if (repository != null) {
         return repository;
      } else {
         KotlinChecks.throwUninitialized("metroDao");
         throw null;
      }
   }

   /**
    * For a deep link launch the intent's data is cleared and MainActivity is started before
    * finishing, so leaving this screen lands on the main screen rather than ending the task; other
    * launches just finish.
    */
   public final void finishOrNavigateHome() {
      if (this.fromDeepLink) {
         this.getIntent().setData(null);
         this.startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
         this.finish();
      } else {
         this.finish();
      }
   }
}

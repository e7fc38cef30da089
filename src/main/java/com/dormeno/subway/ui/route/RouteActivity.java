/*
 * Hosts the route screen: it takes a start, optional transit and arrival station from intent
 * extras or from a deep link's query codes, hands them to RouteViewModel and records the searched
 * route in the bookmark store. Injection runs first in onCreate, before the injected station and
 * bookmark repositories are read, and those getters throw while the fields are unset. Bookmark
 * state is kept in BookmarkEntity rows whose id is set by generateId after construction;
 * addBookmark, addBookmarkDisabled and isBookmarked each rebuild such a row to write it or look it
 * up. The toolbar is tied to the navigation host, and each of the three ad loaders makes its own
 * view visible before loading.
 */
package com.dormeno.subway.ui.route;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.BookmarkEntity;
import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import unnamed.ActivityBase;
import unnamed.ActivityComponentHolder;
import unnamed.ActivityInjector;
import unnamed.ViewModelSupplier;
import unnamed.ActivityRouteBinding;
import unnamed.AdListenerCallback;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestParams;
import unnamed.AdViewBase;
import androidx.navigation.ui.AppBarConfiguration;
import unnamed.ChipInflater;
import unnamed.ComponentProvider;
import unnamed.KotlinClasses;
import unnamed.KotlinRuntime;
import unnamed.LayoutListener;
import unnamed.LazyBinding;
import unnamed.LazyHolder;
import unnamed.LifecycleBinder;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import unnamed.ObservableValue;
import unnamed.ObserverCallback;
import unnamed.LiveDataObserver;
import unnamed.RealtimeState;
import unnamed.Repository;
import unnamed.StationRepository3;
import unnamed.RouteViewModel;
import unnamed.StationRepository;
import unnamed.StationDao;
import androidx.navigation.ui.ToolbarOnDestinationChangedListener;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelInitializer;

public final class RouteActivity extends ActivityBase implements ComponentProvider {
   /**
    * Monitor used only by getComponentManager to guard the first creation of componentManager.
    */
   public final Object lock = new Object();

   /**
    * Volatile so that a holder created under the lock by one thread is seen by another thread
    * doing the unlocked first check.
    */
   public volatile ActivityComponentHolder componentManager;

   public boolean injected;

   /**
    * Resolved on the first getBinding call; onCreate makes that call after injection, when it sets
    * the content view.
    */
   public final LazyBinding binding$delegate;

   public final LazyHolder mainViewModel$delegate;

   /**
    * Read only on the deep link path of onCreate; a missing value raises an uninitialized-property
    * error rather than a null pointer.
    */
   public StationRepository metroDao;

   public Repository userDao;

   /**
    * Stays null until loadBannerAd runs, which is why onDestroy checks it before destroying.
    */
   public AdView bannerAdView;

   public RealtimeState adHelper;

   public boolean adFitLoaded;

   public boolean templateAdLoaded;

   public final boolean autoInjectEnabled;

   public static final int DEFAULT_REQUEST_CODE;

   static {
      DEFAULT_REQUEST_CODE = 0;
   }

   public RouteActivity() {
      super();
      this.injected = false;
      // The injector listener runs once the activity has a context, which is before onCreate.
      this.addOnContextAvailableListener(new ActivityInjector(this, 10));
      this.binding$delegate = new LazyBinding(new ViewModelInitializer(this, 6));
      ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 0);
      this.mainViewModel$delegate = new LazyHolder(KotlinClasses.kotlinClass(RouteViewModel.class), new ViewModelSupplier(this, 1), factoryProducer, new ViewModelSupplier(this, 2));
      this.autoInjectEnabled = true;
   }

   @Override
   public final Object getGeneratedComponent() {
      return this.getComponentManager().getGeneratedComponent();
   }

   /**
    * Double-checked creation: the outer test skips the lock once the holder exists, and the inner
    * test stops two threads that both saw null from each making a holder.
    */
   public final ActivityComponentHolder getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.lock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentHolder(this);
            }
         }
      }
      return this.componentManager;
   }

   /**
    * super.onCreate runs before inject, and onCreate calls this before anything reads userDao or
    * metroDao, so both are filled by then.
    */
   public final void initComponentOnCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getComponentManager().inject();
   }

   public final ActivityRouteBinding getBinding() {
      return (ActivityRouteBinding) this.binding$delegate.getValue();
   }

   /**
    * Throws instead of returning null, so every bookmark method fails loudly if injection has not
    * run.
    */
   public final Repository getUserDao() {
      Repository userDao = this.userDao;
      if (userDao == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("userDao");
         throw null;
      }
      return userDao;
   }

   /**
    * Stores the route as a marked bookmark stamped with the current time. A null transit station,
    * or one without a code, becomes an empty via code, and a null destination code becomes empty;
    * the source code and the region are taken from src as they are.
    */
   public final void addBookmark(StationEntity src, StationEntity via, StationEntity des) {
      String sourceCode = src.getStationCode();
      String viaCode;
      if (via == null || (viaCode = via.getStationCode()) == null) {
         viaCode = "";
      }
      String desCode = des.getStationCode();
      String destinationCode = desCode == null ? "" : desCode;
      Boolean marked = Boolean.TRUE;
      Date time = Calendar.getInstance().getTime();
      String metroRegion = src.getMetroRegion();
      BookmarkEntity bookmark = new BookmarkEntity(0L, sourceCode, viaCode, destinationCode, marked, time, metroRegion);
      bookmark.generateId();
      ((StationRepository3) this.getUserDao()).insert(bookmark);
   }

   /**
    * Builds the same row as addBookmark but with marked FALSE, so removing a bookmark here means
    * writing an unmarked row, not deleting one.
    */
   public final void addBookmarkDisabled(StationEntity src, StationEntity via, StationEntity des) {
      String sourceCode = src.getStationCode();
      String viaCode;
      if (via == null || (viaCode = via.getStationCode()) == null) {
         viaCode = "";
      }
      String desCode = des.getStationCode();
      String destinationCode = desCode == null ? "" : desCode;
      Boolean marked = Boolean.FALSE;
      Date time = Calendar.getInstance().getTime();
      String metroRegion = src.getMetroRegion();
      BookmarkEntity bookmark = new BookmarkEntity(0L, sourceCode, viaCode, destinationCode, marked, time, metroRegion);
      bookmark.generateId();
      ((StationRepository3) this.getUserDao()).insert(bookmark);
   }

   /**
    * Builds a probe row exactly as the two writers do and looks it up by the id from generateId;
    * nothing is inserted, and a missing row means not bookmarked.
    */
   public final boolean isBookmarked(StationEntity src, StationEntity via, StationEntity des) {
      String sourceCode = src.getStationCode();
      String viaCode;
      if (via == null || (viaCode = via.getStationCode()) == null) {
         viaCode = "";
      }
      String desCode = des.getStationCode();
      String destinationCode = desCode == null ? "" : desCode;
      Boolean marked = Boolean.FALSE;
      Date time = Calendar.getInstance().getTime();
      String metroRegion = src.getMetroRegion();
      BookmarkEntity bookmark = new BookmarkEntity(0L, sourceCode, viaCode, destinationCode, marked, time, metroRegion);
      bookmark.generateId();
      Repository userDao = this.getUserDao();
      long id = bookmark.getId();
      BookmarkEntity saved = ((StationRepository3) userDao).findBookmark(id);
      // A stored entry without a mark counts as bookmarked
      return saved != null && (saved.getMarked() == null || KotlinRuntime.areEqual(saved.getMarked(), Boolean.TRUE));
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Must come first: it injects userDao and metroDao, which the deep link lookup and the route
      // recording below read.
      this.initComponentOnCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      Bundle extras = this.getIntent().getExtras();
      Parcelable startStation;
      Parcelable transitStation;
      Parcelable arrivalStation;
      // Without extras all three stations start as null, and only a deep link can still fill start
      // and arrival.
      if (extras != null) {
         startStation = extras.getParcelable("start_station");
         transitStation = extras.getParcelable("transit_station");
         arrivalStation = extras.getParcelable("arrival_station");
      } else {
         arrivalStation = null;
         startStation = null;
         transitStation = null;
      }

      // Deep links pass station codes that are looked up in the metro database
      Uri uri = this.getIntent().getData();
      // A deep link replaces the start and arrival only when both codes are non-empty; the transit
      // station from the extras is kept either way. For example a link with startId set and endId
      // empty changes nothing.
      if (uri != null) {
         // The host "ex_location" carries startId and endId, and any other host carries
         // start_station_code and end_station_code; both are resolved the same way through
         // findStation.
         if (KotlinRuntime.areEqual(uri.getHost(), "ex_location")) {
            String startId = uri.getQueryParameter("startId");
            String endId = uri.getQueryParameter("endId");
            if (startId != null && startId.length() != 0 && endId != null && endId.length() != 0) {
               StationRepository metroDao = this.metroDao;
               if (metroDao == null) {
                  KotlinRuntime.throwUninitializedPropertyAccessException("metroDao");
                  throw null;
               }
               startStation = ((StationDao) metroDao).findStation(startId);
               metroDao = this.metroDao;
               if (metroDao == null) {
                  KotlinRuntime.throwUninitializedPropertyAccessException("metroDao");
                  throw null;
               }
               arrivalStation = ((StationDao) metroDao).findStation(endId);
            }
         } else {
            String startId = uri.getQueryParameter("start_station_code");
            String endId = uri.getQueryParameter("end_station_code");
            if (startId != null && startId.length() != 0 && endId != null && endId.length() != 0) {
               StationRepository metroDao = this.metroDao;
               if (metroDao == null) {
                  KotlinRuntime.throwUninitializedPropertyAccessException("metroDao");
                  throw null;
               }
               startStation = ((StationDao) metroDao).findStation(startId);
               metroDao = this.metroDao;
               if (metroDao == null) {
                  KotlinRuntime.throwUninitializedPropertyAccessException("metroDao");
                  throw null;
               }
               arrivalStation = ((StationDao) metroDao).findStation(endId);
            }
         }
      }

      LazyHolder viewModelLazy = this.mainViewModel$delegate;
      RouteViewModel viewModel = (RouteViewModel) viewModelLazy.getValue();
      // The casts assume that the extras and findStation both yield StationEntity values; a null
      // stays null.
      StationEntity start = (StationEntity) startStation;
      viewModel.startStation = start;
      viewModel = (RouteViewModel) viewModelLazy.getValue();
      StationEntity transit = (StationEntity) transitStation;
      viewModel.transitStation = transit;
      viewModel = (RouteViewModel) viewModelLazy.getValue();
      StationEntity arrival = (StationEntity) arrivalStation;
      viewModel.arrivalStation = arrival;

      // Record the searched route as an unmarked entry, or refresh the time of the stored one
      String sourceCode;
      // Missing stations or codes become empty strings, so a route without transit is recorded
      // with via code "".
      if (start == null || (sourceCode = start.getStationCode()) == null) {
         sourceCode = "";
      }
      String viaCode;
      if (transit == null || (viaCode = transit.getStationCode()) == null) {
         viaCode = "";
      }
      String destinationCode;
      if (arrival == null || (destinationCode = arrival.getStationCode()) == null) {
         destinationCode = "";
      }
      Boolean marked = Boolean.FALSE;
      Date time = Calendar.getInstance().getTime();
      String metroRegion;
      // "Se" is the region recorded when there is no start station or it has no region.
      if (start == null || (metroRegion = start.getMetroRegion()) == null) {
         metroRegion = "Se";
      }
      BookmarkEntity bookmark = new BookmarkEntity(0L, sourceCode, viaCode, destinationCode, marked, time, metroRegion);
      bookmark.generateId();
      Repository userDao = this.getUserDao();
      long id = bookmark.getId();
      BookmarkEntity retrieveBookmark = ((StationRepository3) userDao).findBookmark(id);
      // A new route is stored unmarked. An existing row is written back with only its create time
      // changed, so it keeps its own marked flag and viewing a bookmarked route does not clear it.
      if (retrieveBookmark == null) {
         ((StationRepository3) this.getUserDao()).insert(bookmark);
      } else {
         retrieveBookmark.setCreateTime(Calendar.getInstance().getTime());
         ((StationRepository3) this.getUserDao()).insert(retrieveBookmark);
      }

      this.setSupportActionBar(this.getBinding().toolbar);
      Fragment navHostFragment = this.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
      // The cast assumes that the nav_host_fragment container holds a NavHostFragment.
      NavController navHolder = ((NavHostFragment) navHostFragment).getNavController();

      // Connect the toolbar to navigation, falling back to onSupportNavigateUp
      AppBarConfiguration.OnNavigateUpListener upListener = this::onSupportNavigateUp;
      // An empty set of top-level ids means that no destination is top-level, so the toolbar shows
      // Up everywhere; when the controller cannot go up, the fallback runs onSupportNavigateUp,
      // which finishes the activity.
      Set topLevelIds = new HashSet<>();
      AppBarConfiguration appBarConfig = new AppBarConfiguration.Builder(topLevelIds).setFallbackOnNavigateUpListener(upListener).build();
      MaterialToolbar toolbar = this.getBinding().toolbar;
      ToolbarOnDestinationChangedListener toolbarListener = new ToolbarOnDestinationChangedListener(toolbar, appBarConfig);
      // A listener added after the start destination is set hasn't seen it; the controller replays
      // the current destination to it once, so the toolbar matches at once.
      navHolder.addOnDestinationChangedListener(toolbarListener);
      // Toolbar clicks go through NavigationUI with the same configuration, so its fallback
      // applies to them as well.
      toolbar.setNavigationOnClickListener(view -> NavigationUI.navigateUp(navHolder, appBarConfig));

      ObservableValue uiState = ((RouteViewModel) viewModelLazy.getValue()).uiState;
      ObserverCallback callback = new ObserverCallback(this, 17);
      // The observer is bound to this activity's lifecycle, so it receives updates only while the
      // activity is started.
      uiState.observe(this, new LiveDataObserver(callback, 3));
      this.getBinding().contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 8));
   }

   @Override
   public final void onDestroy() {
      // The banner is destroyed before super.onDestroy, and only if loadBannerAd created it.
      if (this.bannerAdView != null) {
         this.bannerAdView.destroy();
      }
      super.onDestroy();
      // The component holder is released after the superclass has finished its own teardown.
      this.getComponentManager().release();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The Home item closes the activity instead of moving up through the navigation graph.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public final boolean onSupportNavigateUp() {
      // Always reports that it was handled, and finishes the activity when the superclass cannot
      // navigate up.
      if (!super.onSupportNavigateUp()) {
         this.finish();
      }

      return true;
   }

   public final void loadBannerAd() {
      (this.bannerAdView = new AdView(this)).setAdUnitId(this.getString(R.string.banner_ad_unit_id));
      // The ad size is taken from adViewContainer, so the container's layout decides the banner's
      // width.
      AdViewBase adView = this.bannerAdView;
      if (adView != null) {
         adView.setAdSize(this.getAdSize(this.getBinding().adViewContainer));
      }

      this.getBinding().adViewContainer.addView(this.bannerAdView);
      AdRequestBuilder builder = (AdRequestBuilder) new AdRequestBuilder(0).setTemplateId("android_studio:ad_template");
      AdRequestParams adRequest = new AdRequestParams(builder);
      adView = this.bannerAdView;
      if (adView != null) {
         // The listener is attached before loadAd, so it receives the callbacks for this load.
         adView.setAdListener(new AdListenerCallback(this, 0));
      }

      // The container is shown before the request is made, not after a successful load.
      this.getBinding().adViewContainer.setVisibility(View.VISIBLE);
      adView = this.bannerAdView;
      if (adView != null) {
         adView.loadAd(adRequest);
      }
   }

   public final void loadAdFitAd() {
      // Sets the AdFit client id, listener and lifecycle observer, then shows both the view and
      // its surrounding layout before the load starts.
      this.getBinding().adFitView.setClientId(this.getString(R.string.adfit_unit_id));
      this.getBinding().adFitView.setAdListener(new ChipInflater(this, 28));
      this.getLifecycle().addObserver(new LifecycleBinder(this, 7));
      this.getBinding().adFitView.setVisibility(View.VISIBLE);
      this.getBinding().adFitLayout.setVisibility(View.VISIBLE);
      this.getBinding().adFitView.loadAd();
   }

   public final void loadTemplateAd() {
      // Unlike the banner, this uses the template view from the binding and builds the same kind
      // of request for it.
      AdRequestBuilder builder = (AdRequestBuilder) new AdRequestBuilder(0).setTemplateId("android_studio:ad_template");
      AdRequestParams adRequest = new AdRequestParams(builder);
      this.getBinding().templateAdView.setAdListener(new AdListenerCallback(this, 1));
      this.getBinding().templateAdView.setVisibility(View.VISIBLE);
      this.getBinding().templateAdView.loadAd(adRequest);
   }
}

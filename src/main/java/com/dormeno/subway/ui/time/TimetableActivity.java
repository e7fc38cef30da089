/*
 * Shows the departure timetable for one station. onCreate picks the station from a parcelable
 * "station" extra, else from a "station_code" extra looked up in metroDao, and a "station_code"
 * query parameter on the launch URI overrides both. It then sets the title, tab, list adapter and
 * the view model's station, and records the visit in userDao as an unmarked entry or refreshes the
 * time of the stored one. The options menu reads that same stored entry to decide between add and
 * remove bookmark, and those actions overwrite it with a marked or unmarked entry. The three setup
 * methods each attach a listener to an ad view in the binding, show it and load it.
 */
package com.dormeno.subway.ui.time;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.BookmarkEntity;
import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.ActivityBase;
import unnamed.ActivityInjector;
import unnamed.AdLoadListener;
import unnamed.AdRequestBuilder;
import unnamed.AdViewBase;
import androidx.appcompat.app.ActionBar;
import unnamed.AppUtils;
import unnamed.ArrayUtils;
import unnamed.BackPressedHandler;
import unnamed.BannerAdRequest;
import unnamed.BookmarkRunnable;
import unnamed.ClassReflection;
import unnamed.ClickActionHandler;
import unnamed.ComponentManager;
import unnamed.AdFitAdListener;
import unnamed.GeneratedComponent;
import unnamed.LayoutListener;
import unnamed.LazyBinding;
import unnamed.LazyViewModel;
import unnamed.LifecycleBinder;
import unnamed.ListRef;
import unnamed.LiveDataObserver;
import unnamed.MetroRepository;
import unnamed.ObservableData;
import unnamed.PreferenceStore;
import unnamed.RealtimeState;
import unnamed.Repository;
import unnamed.StationRepository3;
import unnamed.SizeProvider;
import unnamed.SlideAnimationBase;
import unnamed.StationDao;
import unnamed.StationTimetableViewModel;
import com.google.android.material.tabs.TabLayout;
import unnamed.TimeListAdapter;
import unnamed.TimetableBinding;
import unnamed.TimetableObserver;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelSupplier;
import unnamed.ViewPagerPageListener;

public final class TimetableActivity extends ActivityBase implements GeneratedComponent {
   public static final int DEFAULT_VALUE;
   /**
    * Built on the first getBinding call, so the layout is not inflated until onCreate asks for its
    * root.
    */
   public final LazyBinding binding;
   /**
    * Null until assigned from outside this class. getMetroDao fails rather than return null, so
    * reads made before assignment surface at once.
    */
   public MetroRepository metroDao;
   public PreferenceStore pref;
   public Repository userDao;
   public RealtimeState realtimeState;
   /**
    * Resolved on the first getViewModel call, using the factory that
    * getDefaultViewModelProviderFactory returns.
    */
   public final LazyViewModel viewModel;
   public AdView bannerAdView;
   /**
    * Set only when the URI query supplied the station code.
    */
   public boolean openedFromUri;
   public boolean adPending;
   public boolean readyFlag;
   /**
    * Volatile so that a thread reading a non-null value outside the lock in componentManager also
    * sees the fully constructed manager.
    */
   public volatile ComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public final BackPressedHandler backPressedCallback;
   public final boolean enabled;

   static {
      DEFAULT_VALUE = 0;
   }

   public TimetableActivity() {
      // The injector is registered in the constructor so it is in place before any lifecycle
      // callback needs the injected fields.
      addOnContextAvailableListener(new ActivityInjector(this, 15));
      this.binding = new LazyBinding(new ViewModelInitializer(this, 15));
      ViewModelSupplier factorySupplier = new ViewModelSupplier(this, 0);
      this.viewModel = new LazyViewModel(ClassReflection.classOf(StationTimetableViewModel.class), new ViewModelSupplier(this, 1), factorySupplier, new ViewModelSupplier(this, 2));
      this.backPressedCallback = new BackPressedHandler(this, 3);
      this.enabled = true;
   }

   /**
    * onCreate calls this before anything else, so the component manager is attached before the
    * binding or the view model is first used.
    */
   public final void performCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.componentManager().attach();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      // Wraps the platform's default factory, so every view model resolved through this activity
      // goes through ViewModelFactories.
      return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final TimetableBinding getBinding() {
      return (TimetableBinding)this.binding.getValue();
   }

   public final MetroRepository getMetroDao() {
      MetroRepository metroDao = this.metroDao;
      if (metroDao == null) {
         // If throwUninitialized ever returned, the following throw null would still throw, so
         // this getter never hands back null.
         AppUtils.throwUninitialized("metroDao");
         throw null;
      }
      return metroDao;
   }

   public final Repository getUserDao() {
      Repository userDao = this.userDao;
      if (userDao == null) {
         AppUtils.throwUninitialized("userDao");
         throw null;
      }
      return userDao;
   }

   public final StationTimetableViewModel getViewModel() {
      return (StationTimetableViewModel)this.viewModel.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.performCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      ListRef station = new ListRef();
      Bundle extras = this.getIntent().getExtras();
      // The lookup by "station_code" runs only when extras exist and hold no parcelable "station",
      // so a passed entity always takes priority over a passed code.
      if (extras != null && (station.value = extras.getParcelable("station")) == null) {
         String stationCode = extras.getString("station_code");
         extras.getString("metro_region");
         if (stationCode != null && stationCode.length() != 0) {
            station.value = ((StationDao)this.getMetroDao()).findByCode(stationCode);
         }
      }
      Uri uri = this.getIntent().getData();
      // A non-empty URI code replaces whatever the extras gave, even a parcelable station. If that
      // code has no match, the station becomes whatever findByCode returns for it.
      if (uri != null) {
         String code = uri.getQueryParameter("station_code");
         if (code != null && code.length() != 0) {
            this.openedFromUri = true;
            station.value = ((StationDao)this.getMetroDao()).findByCode(code);
         }
      }
      this.setSupportActionBar(this.getBinding().toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }
      StationEntity titleStation = (StationEntity)station.value;
      String title;
      // A missing station or a missing name gives an empty title instead of a null one.
      if (titleStation == null || (title = titleStation.getStationName()) == null) {
         title = "";
      }
      this.setTitle(title);
      // The display names of the default locale's language and Korean are compared, both rendered
      // in the default locale. Any other device language replaces the title with the English name,
      // or with "" if there is none.
      if (!AppUtils.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
         StationEntity localizedStation = (StationEntity)station.value;
         String localizedTitle;
         if (localizedStation == null || (localizedTitle = localizedStation.getEnglishName()) == null) {
            localizedTitle = "";
         }
         this.setTitle(localizedTitle);
      }
      // selectedTab is used as 1-based. For example, a value of 1 selects tab index 0.
      TabLayout.Tab tab = this.getBinding().tabLayout.getTabAt(this.getViewModel().selectedTab - 1);
      this.getBinding().tabLayout.selectTab(tab);
      this.getBinding().tabLayout.addOnTabSelectedListener(new ViewPagerPageListener(this, 2));
      RecyclerView recyclerView = this.getBinding().recyclerView;
      MetroRepository metroDao = this.getMetroDao();
      PreferenceStore pref = this.pref;
      if (pref == null) {
         AppUtils.throwUninitialized("pref");
         throw null;
      }
      SizeProvider sizeProvider = new SizeProvider(5);
      // The handler receives the ListRef holder itself, not its current value.
      ClickActionHandler clickHandler = new ClickActionHandler(3, this, station);
      recyclerView.setAdapter(new TimeListAdapter(metroDao, pref, false, sizeProvider, clickHandler));
      StationEntity initialStation = (StationEntity)station.value;
      // Without a resolved station the view model's station value is left untouched.
      if (initialStation != null) {
         this.getViewModel().stationLiveData.setValue(initialStation);
      }
      // Record the visit as an unmarked entry, or refresh the time of an existing one
      StationEntity visitedStation = (StationEntity)station.value;
      String stationCode;
      if (visitedStation == null || (stationCode = visitedStation.getStationCode()) == null) {
         // Without a station the visit is still recorded, with an empty code and region "Se".
         stationCode = "";
      }
      Boolean marked = Boolean.FALSE;
      Date now = Calendar.getInstance().getTime();
      String regionCode;
      if (visitedStation == null || (regionCode = visitedStation.getRegionCode()) == null) {
         regionCode = "Se";
      }
      BookmarkEntity bookmark = new BookmarkEntity(0L, stationCode, "", "", marked, now, regionCode);
      // The entry is created with id 0, so generateId must run before getId is used for the lookup
      // below.
      bookmark.generateId();
      Repository userDao = this.getUserDao();
      long bookmarkId = bookmark.getId();
      BookmarkEntity userBookmark = ((StationRepository3)userDao).findBookmark(bookmarkId);
      // A new station is stored unmarked. An existing entry keeps its marked value and only its
      // create time changes, so visiting a bookmarked station does not clear the bookmark.
      if (userBookmark == null) {
         ((StationRepository3)this.getUserDao()).saveBookmark(bookmark);
      } else {
         userBookmark.setCreateTime(Calendar.getInstance().getTime());
         ((StationRepository3)this.getUserDao()).saveBookmark(userBookmark);
      }

      // Observers 0, 1 and 2 watch the bookmark, station and timetable data, each bound to this
      // activity as lifecycle owner.
      ObservableData liveData = this.getViewModel().bookmarkLiveData;
      TimetableObserver observer = new TimetableObserver(this, 0);
      liveData.observe(this, new LiveDataObserver(observer, 9));
      liveData = this.getViewModel().stationLiveData;
      observer = new TimetableObserver(this, 1);
      liveData.observe(this, new LiveDataObserver(observer, 9));
      liveData = this.getViewModel().timetableLiveData;
      observer = new TimetableObserver(this, 2);
      liveData.observe(this, new LiveDataObserver(observer, 9));
      this.getBinding().content.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 11));
      // Passing this activity as owner ties the back callback to its lifecycle.
      this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_timetable, menu);
      return true;
   }

   @Override
   public final void onDestroy() {
      // bannerAdView is only assigned by setupBannerAd, so it can be null here. The ad is
      // destroyed before the superclass teardown, and the component manager is released last.
      if (this.bannerAdView != null) {
         this.bannerAdView.destroy();
      }
      super.onDestroy();
      this.componentManager().release();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      switch(item.getItemId()) {
      case android.R.id.home:
         this.finish();
         return true;
      // Saves a fresh entry marked true with the current time instead of editing the stored one.
      // With no station nothing is saved, but the runnable is still posted.
      case R.id.action_add_bookmark: {
         StationEntity station = (StationEntity)this.getViewModel().stationLiveData.getValue();
         if (station != null) {
            BookmarkEntity bookmark = new BookmarkEntity(0L, station.getStationCode(), "", "", Boolean.TRUE,
                  Calendar.getInstance().getTime(), station.getRegionCode());
            bookmark.generateId();
            ((StationRepository3)this.getUserDao()).saveBookmark(bookmark);
         }

         // Posting to the container queues the runnable on the UI thread to run after this handler
         // returns.
         this.getBinding().container.post(new BookmarkRunnable(this, 0));
         return true;
      }
      case R.id.action_itx_timetable: {
         Intent intent = new Intent(this.getApplicationContext(), ItxTimetableActivity.class);
         // Sends the current station under the same "station" key that onCreate reads. This may be
         // null if the view model has no station.
         intent.putExtra("station", (Parcelable)this.getViewModel().stationLiveData.getValue());
         this.startActivity(intent);
         return true;
      }
      case R.id.action_remove_bookmark: {
         // Mirrors the add action but saves the entry with marked false.
         StationEntity station = (StationEntity)this.getViewModel().stationLiveData.getValue();
         if (station != null) {
            BookmarkEntity bookmark = new BookmarkEntity(0L, station.getStationCode(), "", "", Boolean.FALSE,
                  Calendar.getInstance().getTime(), station.getRegionCode());
            bookmark.generateId();
            ((StationRepository3)this.getUserDao()).saveBookmark(bookmark);
         }

         this.getBinding().container.post(new BookmarkRunnable(this, 1));
         return true;
      }
      default:
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final boolean onPrepareOptionsMenu(Menu menu) {
      StationEntity station = (StationEntity)this.getViewModel().stationLiveData.getValue();
      // break bookmarkState skips the fallback below. Remove shows only when a stored entry exists
      // and is marked or unmarked-null. No station, no entry, or marked false shows add instead.
      bookmarkState: {
         if (station != null) {
            BookmarkEntity bookmark = new BookmarkEntity(0L, station.getStationCode(), "", "", Boolean.FALSE,
                  Calendar.getInstance().getTime(), station.getRegionCode());
            bookmark.generateId();
            Repository userDao = this.getUserDao();
            long bookmarkId = bookmark.getId();
            BookmarkEntity userBookmark = ((StationRepository3)userDao).findBookmark(bookmarkId);
            // A stored entry without a mark value counts as bookmarked
            if (userBookmark != null && (userBookmark.getMarked() == null || AppUtils.areEqual(userBookmark.getMarked(), Boolean.TRUE))) {
               MenuItem addItem = menu.findItem(R.id.action_add_bookmark);
               if (addItem != null) {
                  addItem.setVisible(false);
               }

               MenuItem removeItem = menu.findItem(R.id.action_remove_bookmark);
               if (removeItem != null) {
                  removeItem.setVisible(true);
               }
               break bookmarkState;
            }
         }

         MenuItem addItem = menu.findItem(R.id.action_add_bookmark);
         if (addItem != null) {
            addItem.setVisible(true);
         }

         MenuItem removeItem = menu.findItem(R.id.action_remove_bookmark);
         if (removeItem != null) {
            removeItem.setVisible(false);
         }
      }

      // The ITX item is shown only when the station name, or "" with no station, is found in
      // ITX_STATIONS.
      MenuItem itxItem = menu.findItem(R.id.action_itx_timetable);
      if (itxItem != null) {
         String[] itxStations = SlideAnimationBase.ITX_STATIONS;
         StationEntity current = (StationEntity)this.getViewModel().stationLiveData.getValue();
         String stationName;
         if (current == null || (stationName = current.getStationName()) == null) {
            stationName = "";
         }
         itxItem.setVisible(ArrayUtils.contains(itxStations, stationName));
      }

      // The menu is rebuilt from the stored entry each time it is prepared, so a save made by an
      // add or remove action shows the next time the menu is prepared.
      return super.onPrepareOptionsMenu(menu);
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

   public final void setupBannerAd() {
      (this.bannerAdView = new AdView(this)).setAdUnitId(this.getString(R.string.banner_ad_unit_id));
      AdViewBase adView = this.bannerAdView;
      if (adView != null) {
         // The ad size comes from getAdSize for the banner container, which is measured before the
         // view is added to it.
         adView.setAdSize(this.getAdSize(this.getBinding().bannerAdContainer));
      }

      this.getBinding().bannerAdContainer.addView(this.bannerAdView);
      AdRequestBuilder builder = (AdRequestBuilder) new AdRequestBuilder(0).setTemplateId("android_studio:ad_template");
      BannerAdRequest adRequest = new BannerAdRequest(builder);
      adView = this.bannerAdView;
      if (adView != null) {
         adView.setAdListener(new AdLoadListener(this, 0));
      }

      // The container becomes visible before loadAd, so the ad loads into a view that is already
      // shown.
      this.getBinding().bannerAdContainer.setVisibility(View.VISIBLE);
      adView = this.bannerAdView;
      if (adView != null) {
         adView.loadAd(adRequest);
      }
   }

   public final void setupAdFit() {
      this.getBinding().adFitView.setClientId(this.getString(R.string.adfit_unit_id));
      this.getBinding().adFitView.setAdListener(new AdFitAdListener(this, 21));
      // A lifecycle observer is added here alongside the AdFit view.
      this.getLifecycle().addObserver(new LifecycleBinder(this, 10));
      this.getBinding().adFitView.setVisibility(View.VISIBLE);
      this.getBinding().adFitContainer.setVisibility(View.VISIBLE);
      this.getBinding().adFitView.loadAd();
   }

   public final void setupAdTemplate() {
      AdRequestBuilder builder = (AdRequestBuilder) new AdRequestBuilder(0).setTemplateId("android_studio:ad_template");
      BannerAdRequest adRequest = new BannerAdRequest(builder);
      // Listener variant 1 of AdLoadListener; the banner uses variant 0.
      this.getBinding().templateAdView.setAdListener(new AdLoadListener(this, 1));
      this.getBinding().templateAdView.setVisibility(View.VISIBLE);
      this.getBinding().templateAdView.loadAd(adRequest);
   }
}

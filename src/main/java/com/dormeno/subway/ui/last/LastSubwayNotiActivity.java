/*
 * Lets the user choose a start and an end station, shows route schedules between them, and
 * registers a daily notification job for that pair. onCreate first loads the saved pair from the
 * user store and resolves both codes to stations through the metro store. It starts a route
 * refresh when the view model holds no data yet, then attaches four view model observers that
 * drive the UI. displayRoutes turns each route schedule into a card holding one chip per line
 * segment. The register menu item saves the pair and enqueues a periodic worker once notification
 * permission is granted, and separate loaders fill the banner, AdFit and inline ad views.
 */
package com.dormeno.subway.ui.last;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.LastSubwayDataEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.work.LastSubwayNotiWork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityBase;
import unnamed.ActivityLastSubwayNotiBinding;
import unnamed.AdFitListener;
import unnamed.AdListenerCallback;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestParams;
import unnamed.AdViewBase;
import unnamed.AlertDialogFragment;
import androidx.appcompat.app.ActionBar;
import unnamed.StationRepository3;
import unnamed.BaseStationItem;
import androidx.work.PeriodicWorkRequest;
import unnamed.BundleUtils;
import unnamed.CollectionUtils;
import unnamed.ComponentManager;
import unnamed.ContextAvailableInjector;
import unnamed.QueryHelper;
import unnamed.DbTask;
import unnamed.EmptyList2;
import unnamed.ExpandController;
import unnamed.GeneratedComponentOwner;
import unnamed.IncludeStationNameBinding;
import unnamed.InsertTask;
import unnamed.KtHelpers;
import unnamed.LastSubwayViewModel;
import unnamed.LayoutListener;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleBinder;
import unnamed.LiveDataObserver;
import unnamed.Logger2;
import unnamed.Logger3;
import unnamed.MetroDao;
import unnamed.StationDao;
import unnamed.ViewModelSupplier;
import unnamed.ObservableValue;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.PermissionResultCallback;
import unnamed.PermissionUtils;
import unnamed.RealtimeState;
import unnamed.ReflectionUtil;
import unnamed.Repository;
import androidx.work.NetworkType;
import unnamed.ChipColors;
import unnamed.RouteItem;
import unnamed.RouteLine;
import unnamed.RouteObserverCallback;
import unnamed.RouteRefreshTask;
import unnamed.RouteSchedule;
import unnamed.SpanUtils;
import unnamed.StationDropdownAdapter;
import unnamed.StationEditorActionListener;
import unnamed.StationFlag;
import unnamed.StationItemClickListener;
import unnamed.SubwayUtils;
import unnamed.SwitchProvider;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelScopes;
import androidx.work.Constraints;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.ExistingWorkPolicy;

public final class LastSubwayNotiActivity extends ActivityBase implements GeneratedComponentOwner {
   public static final int DEFAULT_INDEX;
   public boolean adShown;
   public volatile ComponentManager componentManager;
   /**
    * Must be set before onCreate reads it; each read checks for null and throws through
    * KtHelpers.throwUninitialized.
    */
   public MetroDao metroDao;
   /**
    * Same rule as metroDao. registerNotification and onCreate cast it to StationRepository3 before
    * use.
    */
   public Repository userDao;
   public RealtimeState dataHolder;
   /**
    * Set only by loadBannerAd, so it stays null unless that runs; onDestroy checks for null before
    * destroying it.
    */
   public AdView adView;
   public boolean notified;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public final LazyValue binding$delegate;
   public final LazyViewModel viewModelLazy;
   /**
    * Registered in the constructor because androidx requires result launchers to be registered
    * before the activity starts. The permission result is delivered to PermissionResultCallback 5.
    */
   public final ActivityResultLauncher permissionLauncher;
   public final boolean ready;

   static {
      DEFAULT_INDEX = 0;
   }

   public LastSubwayNotiActivity() {
      addOnContextAvailableListener(new ContextAvailableInjector(this, 5));
      SwitchProvider bindingProvider = new SwitchProvider(this, 20);
      binding$delegate = new LazyValue(bindingProvider);
      ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 0);
      viewModelLazy = new LazyViewModel(ReflectionUtil.getOrCreateKotlinClass(LastSubwayViewModel.class), new ViewModelSupplier(this, 1), factoryProducer, new ViewModelSupplier(this, 2));
      permissionLauncher = registerForActivityResult(new ResultContract(1), new PermissionResultCallback(this, 5));
      ready = true;
   }

   /**
    * Works only when both stations are chosen; otherwise it just shows an alert asking for them.
    * With both set, it runs a DbTask on the user database, inserts a new record for the pair and
    * shows a confirmation dialog. It then enqueues a daily periodic worker.
    */
   public final void registerNotification() {
      if (getViewModel().startStation != null && getViewModel().endStation != null) {
         Repository userDao = this.userDao;
         if (userDao == null) {
            KtHelpers.throwUninitialized("userDao");
            throw null;
         }
         // Runs DbTask 16 on the same database with the same flags as the insert below, and runs
         // before it.
         QueryHelper.execute(((StationRepository3) userDao).database, false, true, new DbTask(16));
         StationEntity startStation = getViewModel().startStation;
         String startCode;
         // A missing station or code becomes an empty string, so the record is always built with
         // non-null codes.
         if (startStation == null || (startCode = startStation.getStationCd()) == null) {
            startCode = "";
         }
         StationEntity endStation = getViewModel().endStation;
         String endCode;
         if (endStation == null || (endCode = endStation.getStationCd()) == null) {
            endCode = "";
         }
         StationEntity lineStation = getViewModel().startStation;
         String lineCode;
         if (lineStation == null || (lineCode = lineStation.getRegionCode()) == null) {
            // The record's metro region is the start station's region, "Se" when it has none.
            lineCode = "Se";
         }
         LastSubwayDataEntity data = new LastSubwayDataEntity(0L, startCode, endCode, lineCode, 0);
         Repository userDao1 = this.userDao;
         if (userDao1 == null) {
            KtHelpers.throwUninitialized("userDao");
            throw null;
         }
         StationRepository3 appUserDao = (StationRepository3) userDao1;
         // The insert goes through the same QueryHelper call as the task above, after that task
         // and before the dialog is shown.
         QueryHelper.execute(appUserDao.database, false, true, new InsertTask(12, appUserDao, data));
         String msg = getString(R.string.alert);
         String msg1 = getString(R.string.registered_last_noti);
         String msg2 = getString(R.string.confirm);
         new AlertDialogFragment(msg, msg1, msg2).show(getSupportFragmentManager(), "AlertDialog");
         Context applicationContext = getApplicationContext();
         // hours until the next 20:00
         int delay = (44 - Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) % 24;
         Set constraintContentUriTriggers = CollectionUtils.toSet(new LinkedHashSet<>());
         Object triggers = Constraints.NONE;
         NetworkType networkType = NetworkType.NOT_REQUIRED;
         // No network, charging, idle, battery or storage condition is required. Both
         // content-trigger delays are -1L and the trigger set is empty.
         Constraints constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, constraintContentUriTriggers);
         // one-day interval; the builder sets the flex to the whole day-long interval
         PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(LastSubwayNotiWork.class, 1, TimeUnit.DAYS);
         TimeUnit unit = TimeUnit.HOURS;
         // Whole hours only, minutes ignored: at 22:xx the delay is (44 - 22) % 24 = 22 hours, at
         // 19:59 it is 1 hour, and at 20:xx it is 0, so the first run can come right away.
         builder.setInitialDelay(delay, unit);
         // Checks that now plus the delay in milliseconds still fits in a long. With a delay of 0
         // to 23 hours this holds for any clock well below Long.MAX_VALUE; if it fails, the code
         // only logs and enqueues nothing.
         long remaining = Long.MAX_VALUE - System.currentTimeMillis();
         if (remaining > unit.toMillis(delay)) {
            builder.setConstraints(constraints);
            PeriodicWorkRequest setupWorkRequest = builder.build();
            WorkManagerImpl instance = WorkManagerImpl.getInstance(applicationContext);
            String name = LastSubwayNotiWork.class.getName();
            List requests = Collections.singletonList(setupWorkRequest);
            ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.REPLACE;
            // Unique work named after the worker class with REPLACE, so a new registration cancels
            // the earlier schedule and at most one stays enqueued.
            new WorkContinuationImpl(instance, name, existingWorkPolicy, requests).enqueue();
            Logger3.logArgs(new Object[0]);
            return;
         }
         Logger2.error("The given initial delay is too large and will cause an overflow!");
         return;
      }
      // Reached when either station is missing; nothing is stored or scheduled.
      String msg = getString(R.string.alert);
      String msg1 = getString(R.string.input_start_and_arrival_station);
      String msg2 = getString(R.string.confirm);
      new AlertDialogFragment(msg, msg1, msg2).show(getSupportFragmentManager(), "AlertDialog");
   }

   /**
    * Rebuilds the whole list. It clears the container, then adds one inflated card per schedule in
    * list order; an empty list, as onCreate passes, leaves the container empty. A card shows the
    * first stop's departure time, the last stop's arrival time, the duration, the station and
    * transfer counts, and one chip per line segment.
    */
   public final void displayRoutes(ArrayList routeList) {
      getBinding().routeContainer.removeAllViews();
      Iterator item = routeList.iterator();
      while (item.hasNext()) {
         RouteSchedule schedule = (RouteSchedule) item.next();
         ArrayList stations = schedule.items;
         // Null when a schedule has no stops; both time fields then get empty text.
         RouteItem startItem = (RouteItem) CollectionUtils.firstOrNull(stations);
         RouteItem endItem = (RouteItem) CollectionUtils.lastOrNull(stations);
         IncludeStationNameBinding v = IncludeStationNameBinding.inflate(getLayoutInflater());
         TextView expressTv = (TextView) v.expressLabel;
         ViewGroup laneGroup = (ChipGroup) v.routeChips;
         TextView arriveTimeTv = v.arriveTime;
         TextView startTimeTv = (TextView) v.startTime;
         StationTimeEntity startTime;
         if (startItem != null && (startTime = startItem.stationTime) != null) {
            // Zero-padded: hour 5 and minute 7 give 05:07. The start label follows after a space
            // at 75% size.
            String time1 = String.format("%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(startTime.getHour()), Integer.valueOf(startTime.getMinute())}, 2));
            String label = getString(R.string.start);
            startTimeTv.setText(SpanUtils.join(time1, " ", SpanUtils.scaled(0.75F, label)));
         } else {
            startTimeTv.setText("");
         }
         StationTimeEntity arriveTime;
         if (endItem != null && (arriveTime = endItem.stationTime) != null) {
            String time2 = String.format("%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(arriveTime.getHour()), Integer.valueOf(arriveTime.getMinute())}, 2));
            String label = getString(R.string.arrive);
            arriveTimeTv.setText(SpanUtils.join(time2, " ", SpanUtils.scaled(0.75F, label)));
         } else {
            arriveTimeTv.setText("");
         }
         // A null duration means the end_service string is shown in place of a minute count.
         Integer minutesLeft = schedule.duration;
         String minutesStr;
         if (minutesLeft != null) {
            minutesStr = minutesLeft.toString();
         } else {
            minutesStr = null;
         }
         SpannableStringBuilder minutesText;
         if (minutesStr == null) {
            String label = getString(R.string.end_service);
            minutesText = SpanUtils.join(SpanUtils.scaled(0.8F, label));
         } else {
            String label = getString(R.string.minute);
            // Example: a duration of 42 gives "42" followed by the minute label at 80% size.
            minutesText = SpanUtils.join(minutesStr, SpanUtils.scaled(0.8F, label));
         }
         ((TextView) v.minutesText).setText(minutesText);
         ArrayList lineGroups = schedule.lines;
         Object[] allRouteArgs = new Object[1];
         int allRouteStationCount = schedule.stationCount;
         int transferRouteCount = schedule.transferCount;
         TextView allRouteTv = v.allRouteText;
         allRouteArgs[0] = String.valueOf(allRouteStationCount);
         allRouteTv.setText(getString(R.string.all_route_station, allRouteArgs));
         ((TextView) v.transferText).setText(getString(R.string.transfer_route_station, String.valueOf(transferRouteCount)));
         laneGroup.removeAllViews();
         lineGroups.toString();
         Logger3.logArgs(new Object[0]);
         Iterator lineIterator = lineGroups.iterator();
         // Used as a boolean and set to 1 when any segment's first stop is flagged express; it
         // decides whether the express label under the chips is shown.
         int hasExpress = 0;
         while (lineIterator.hasNext()) {
            RouteLine linkGroup = (RouteLine) lineIterator.next();
            ArrayList linkStations = linkGroup.items;
            String lineId = linkGroup.lineId;
            // Each segment gets its own chip, inflated without a parent. If inflation yields null,
            // the method logs and returns, so the current card and all later schedules are not
            // added.
            View rootView = getLayoutInflater().inflate(R.layout.layout_line_item_action, null, false);
            if (rootView == null) {
               Logger2.warn("rootView");
               return;
            }
            Chip txtRoute = (Chip) rootView;
            // All three colours come from the segment's line id, so chips of the same line match.
            // The chip is disabled and not clickable, so it only displays information.
            txtRoute.setChipBackgroundColor(ChipColors.colorStateList(this, SubwayUtils.getLineSelectorColor(lineId)));
            txtRoute.setTextColor(getColor(SubwayUtils.getLineColor(lineId)));
            txtRoute.setChipIconTint(ChipColors.colorStateList(this, SubwayUtils.getLineIconSelectorColor(lineId)));
            txtRoute.setEnabled(false);
            txtRoute.setClickable(false);
            Number startHour = linkGroup.startHour;
            String duration;
            // A duration is computed only when start hour, start minute, end hour and end minute
            // are all present; if any is null it stays null, and the chip shows end_service.
            if (startHour != null) {
               int startHourValue = startHour.intValue();
               Number startMinute = linkGroup.startMinute;
               if (startMinute != null) {
                  int startMinuteValue = startMinute.intValue();
                  Number endHour = linkGroup.endHour;
                  if (endHour != null) {
                     int endHourValue = endHour.intValue();
                     Number endMinute = linkGroup.endMinute;
                     if (endMinute != null) {
                        // Minutes since midnight, end minus start. 22:10 to 22:35 gives 1355 -
                        // 1330 = 25. 23:50 to 00:10 gives 10 - 1430 = -1420, which is negative, so
                        // the error string is shown instead.
                        int diffMinutes = endHourValue * 60 + endMinute.intValue() - (startHourValue * 60 + startMinuteValue);
                        if (diffMinutes >= 0) {
                           duration = diffMinutes + getString(R.string.minute);
                        } else {
                           duration = getString(R.string.error_occurred);
                        }
                     } else {
                        duration = null;
                     }
                  } else {
                     duration = null;
                  }
               } else {
                  duration = null;
               }
            } else {
               duration = null;
            }
            RouteItem firstStop = (RouteItem) CollectionUtils.firstOrNull(linkStations);
            StationTimeEntity firstTime;
            String tvExtra;
            // The note comes from the first stop's time entry and is empty when any link is
            // missing. It gains a leading space only when it is non-empty.
            if (firstStop == null || (firstTime = firstStop.stationTime) == null || (tvExtra = firstTime.getExpressSummary()) == null) {
               tvExtra = "";
            }
            if (tvExtra.length() > 0) {
               tvExtra = " ".concat(tvExtra);
            }
            // When the device's display language is not Korean and the first stop's time is marked
            // express, a note equal to either literal below is replaced by a space plus the
            // localized express_simple string.
            if (!KtHelpers.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
               RouteItem expressStop = (RouteItem) CollectionUtils.firstOrNull(linkStations);
               if (expressStop != null) {
                  StationTimeEntity expressTime = expressStop.stationTime;
                  if (expressTime != null && expressTime.isExpress() && (tvExtra.equals(" \uae09\ud589") || tvExtra.equals(" \ud2b9\uae09"))) {
                     tvExtra = " " + getString(R.string.express_simple);
                  }
               }
            }
            // With a non-empty duration the chip reads short line name, space, duration, note;
            // otherwise end_service takes the duration's place. In both cases the note is red at
            // 90% size.
            if (duration != null && duration.length() != 0) {
               txtRoute.setText(SpanUtils.concat(SubwayUtils.getLineShortName(this, lineId), " ", duration, SpanUtils.scaled(0.9F, SpanUtils.colored(getColor(R.color.colorRed500), tvExtra))));
            } else {
               String lineName = SubwayUtils.getLineShortName(this, lineId);
               String endService = getString(R.string.end_service);
               txtRoute.setText(SpanUtils.concat(lineName, " ", endService, SpanUtils.scaled(0.9F, SpanUtils.colored(getColor(R.color.colorRed500), tvExtra))));
            }
            laneGroup.addView(txtRoute);
            // The express flag is read from the stop's own flag field, not from the time entry
            // that supplied the note, so the label and the note can disagree.
            BaseStationItem flagStop = (RouteItem) CollectionUtils.firstOrNull(linkStations);
            if (flagStop != null) {
               StationFlag flag = flagStop.flag;
               if (flag != null && flag.express) {
                  hasExpress = 1;
               }
            }
         }
         // Shown only when at least one segment set hasExpress; otherwise the label is removed
         // from the layout.
         expressTv.setVisibility(hasExpress != 0 ? View.VISIBLE : View.GONE);
         if (hasExpress != 0) {
            expressTv.setText(getString(R.string.express_special_route));
         }
         ((ImageView) v.arrowIcon).setVisibility(View.GONE);
         // Added only after every chip is in place, so a card that reaches the container is
         // complete.
         getBinding().routeContainer.addView(v.root);
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The order matters: component and saved state come first, then the content, toolbar and an
      // empty route list. After that it loads the saved pair from the user store, then sets up the
      // inputs, observers and a layout listener.
      initOnCreate(savedInstanceState);
      setContentView(getBinding().root);
      setSupportActionBar(getBinding().toolbar);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }
      setTitle(getString(R.string.last_alert));
      // Draws the empty state before any data arrives.
      displayRoutes(new ArrayList<>());
      Repository userDao = this.userDao;
      if (userDao == null) {
         KtHelpers.throwUninitialized("userDao");
         throw null;
      }
      // Null when no pair has been saved. The view model's stations are then left as they are, and
      // no refresh starts here.
      LastSubwayDataEntity result = ((StationRepository3) userDao).getLastSubwayData();
      String endName = "";
      if (result != null) {
         LastSubwayViewModel viewModel = getViewModel();
         MetroDao metroDao = this.metroDao;
         if (metroDao == null) {
            KtHelpers.throwUninitialized("metroDao");
            throw null;
         }
         String srcCode = result.getLastSrcStationCd();
         // A null stored code is looked up as an empty string, and whatever findStation returns is
         // stored on the view model as is.
         String src = srcCode == null ? "" : srcCode;
         viewModel.startStation = ((StationDao) metroDao).findStation(src);
         LastSubwayViewModel viewModel2 = getViewModel();
         MetroDao metroDao1 = this.metroDao;
         if (metroDao1 == null) {
            KtHelpers.throwUninitialized("metroDao");
            throw null;
         }
         String desCode = result.getLastDesStationCd();
         String des = desCode == null ? "" : desCode;
         viewModel2.endStation = ((StationDao) metroDao1).findStation(des);
         // Refreshes only when the view model holds no data yet, so data the view model already
         // holds is not loaded again.
         if (getViewModel().dataLiveData.getValue() == null) {
            refreshRoutes();
         }
      }
      if (getViewModel().startStation != null) {
         TextView startInput = getBinding().startStationInput;
         StationEntity startStation = getViewModel().startStation;
         String startName;
         if (startStation == null || (startName = startStation.getName()) == null) {
            startName = "";
         }
         startInput.setText(startName);
      }
      List emptyList;
      // Both inputs get the same empty suggestion list, and suggestions open after one typed
      // character. The start field's listeners use index 0 and the end field's use index 1.
      getBinding().startStationInput.setAdapter(new StationDropdownAdapter(this, emptyList = EmptyList2.INSTANCE));
      getBinding().startStationInput.setThreshold(1);
      getBinding().startStationInput.setOnItemClickListener(new StationItemClickListener(this, 0));
      getBinding().startStationInput.setOnEditorActionListener(new StationEditorActionListener(this, 0));
      if (getViewModel().endStation != null) {
         TextView endInput = getBinding().endStationInput;
         StationEntity endStation = getViewModel().endStation;
         if (endStation != null) {
            String name = endStation.getName();
            if (name != null) {
               endName = name;
            }
         }
         endInput.setText(endName);
      }
      getBinding().endStationInput.setAdapter(new StationDropdownAdapter(this, emptyList));
      getBinding().endStationInput.setThreshold(1);
      getBinding().endStationInput.setOnItemClickListener(new StationItemClickListener(this, 1));
      getBinding().endStationInput.setOnEditorActionListener(new StationEditorActionListener(this, 1));
      // Four observers, all bound to this activity's lifecycle, link the view model to the UI:
      // route, start, data and notify values go to RouteObserverCallback with indices 1, 2, 3 and
      // 0.
      ObservableValue routeLiveData = getViewModel().routeLiveData;
      RouteObserverCallback routeCallback = new RouteObserverCallback(this, 1);
      routeLiveData.observe(this, new LiveDataObserver(routeCallback, 2));
      ObservableValue startLiveData = getViewModel().startLiveData;
      RouteObserverCallback startCallback = new RouteObserverCallback(this, 2);
      startLiveData.observe(this, new LiveDataObserver(startCallback, 2));
      ObservableValue dataLiveData = getViewModel().dataLiveData;
      RouteObserverCallback dataCallback = new RouteObserverCallback(this, 3);
      dataLiveData.observe(this, new LiveDataObserver(dataCallback, 2));
      ObservableValue notifyLiveData = getViewModel().notifyLiveData;
      RouteObserverCallback notifyCallback = new RouteObserverCallback(this, 0);
      notifyLiveData.observe(this, new LiveDataObserver(notifyCallback, 2));
      // Fires on every global layout pass of the scroll container until it is removed.
      getBinding().scrollContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 4));
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.menu_last_subway_noti, menu);
      return true;
   }

   @Override
   public final void onDestroy() {
      // adView exists only if loadBannerAd ran, hence the null check before destroying it.
      if (this.adView != null) {
         this.adView.destroy();
      }
      super.onDestroy();
      componentManager().release();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // Home goes back. The register item runs registerNotification when notification permission
      // is held, shows the missing-permission message when a rationale is due, and otherwise
      // launches the system request. Any other item goes to the superclass.
      int itemId = item.getItemId();
      if (itemId != android.R.id.home) {
         if (itemId != R.id.action_register_noti) {
            return super.onOptionsItemSelected(item);
         }
         List permList = PermissionUtils.LOCATION_PERMISSIONS;
         if (PermissionUtils.hasAll(this, BundleUtils.asList("android.permission.POST_NOTIFICATIONS"))) {
            registerNotification();
            return true;
         }
         if (PermissionUtils.shouldShowRationale(this, BundleUtils.asList("android.permission.POST_NOTIFICATIONS"))) {
            View container = getBinding().routeContainer;
            int[] durations = ExpandController.DEFAULT_DURATIONS;
            ExpandController.make(container, container.getResources().getText(R.string.not_have_noti_permission), -1).show();
            return true;
         }
         // The answer arrives later in PermissionResultCallback; this method returns true before
         // the user responds.
         permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
         return true;
      }
      onBackPressed();
      return true;
   }

   public final ComponentManager componentManager() {
      // Double-checked locking, as in the field's use: the outer check skips the lock once the
      // manager exists, and the inner check stops two threads from both creating one.
      if (componentManager == null) {
         Object lock;
         lock = this.componentManagerLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new ComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   public final ActivityLastSubwayNotiBinding getBinding() {
      return (ActivityLastSubwayNotiBinding) binding$delegate.getValue();
   }

   public final void refreshRoutes() {
      Logger3.logArgs(new Object[0]);
      // Logs, then launches a route load only when both stations are set; with either missing it
      // does nothing, so callers need not check first.
      if (getViewModel().startStation != null && getViewModel().endStation != null) {
         LastSubwayViewModel viewModel = getViewModel();
         KtHelpers.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new RouteRefreshTask(viewModel, null, 6), 3);
      }
   }

   public final LastSubwayViewModel getViewModel() {
      return (LastSubwayViewModel) viewModelLazy.getValue();
   }

   public final void loadBannerAd() {
      (this.adView = new AdView(this)).setAdUnitId(getString(R.string.banner_ad_unit_id));
      // Each call creates a new AdView and stores it in adView. Its size is taken from the banner
      // container before the view is added to it.
      AdViewBase bannerView = this.adView;
      if (bannerView != null) {
         bannerView.setAdSize(getAdSize(getBinding().bannerAdContainer));
      }
      getBinding().bannerAdContainer.addView(this.adView);
      AdRequestBuilder requestBuilder = (AdRequestBuilder) new AdRequestBuilder(0).setTemplateId("android_studio:ad_template");
      AdRequestParams adRequest = new AdRequestParams(requestBuilder);
      AdViewBase bannerView1 = this.adView;
      if (bannerView1 != null) {
         // The listener is set before loadAd, and the container is made visible before the request
         // is sent.
         bannerView1.setAdListener(new AdListenerCallback(this, 0));
      }
      getBinding().bannerAdContainer.setVisibility(View.VISIBLE);
      AdViewBase bannerView2 = this.adView;
      if (bannerView2 != null) {
         bannerView2.loadAd(adRequest);
      }
   }

   public final void loadAdFit() {
      getBinding().adFitView.setClientId(getString(R.string.adfit_unit_id));
      getBinding().adFitView.setAdListener(new AdFitListener(this, 16));
      // The LifecycleBinder observer is registered with this activity's lifecycle before loadAd,
      // and both the AdFit view and its container are made visible first.
      getLifecycle().addObserver(new LifecycleBinder(this, 3));
      getBinding().adFitView.setVisibility(View.VISIBLE);
      getBinding().adFitContainer.setVisibility(View.VISIBLE);
      getBinding().adFitView.loadAd();
   }

   public final void loadInlineAd() {
      // Uses the same request template as the banner; the listener is attached and the view made
      // visible before loadAd.
      AdRequestBuilder requestBuilder = (AdRequestBuilder) new AdRequestBuilder(0).setTemplateId("android_studio:ad_template");
      AdRequestParams adRequest = new AdRequestParams(requestBuilder);
      getBinding().inlineAdView.setAdListener(new AdListenerCallback(this, 1));
      getBinding().inlineAdView.setVisibility(View.VISIBLE);
      getBinding().inlineAdView.loadAd(adRequest);
   }

   public final void initOnCreate(Bundle savedInstanceState) {
      // super.onCreate runs first, which dispatches the context-available listener registered in
      // the constructor; the component manager's saved state is prepared after it.
      super.onCreate(savedInstanceState);
      componentManager().initSavedState();
   }
}

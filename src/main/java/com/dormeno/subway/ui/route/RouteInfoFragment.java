/*
 * Shows one chosen subway route as a region map plus a bottom sheet of timings, and builds the
 * route's text, menu actions and alarms from its schedule. onCreateView must run first, because it
 * builds the RouteInfoBinding that every later step reads. onViewCreated then selects the route
 * from the shared list by the argument index, sets up the map and sheet, and observes route,
 * status and schedule data for the view's lifetime. The schedule held by the detail view model
 * feeds getRouteText for sharing, bug reports and notifications, feeds createAlarms for timed
 * alarm records, and is rewritten through updateSelectedTimes, which asks the route view model for
 * a new search. Bookmark actions and menu state go through the host activity, which is cast to
 * RouteActivity.
 */
package com.dormeno.subway.ui.route;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.AlarmDataEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.receiver.ArriveAlarmReceiver;
import com.dormeno.subway.view.MetroMapView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import unnamed.AppHelpers;
import unnamed.ArgsProducer;
import unnamed.BindingFragment;
import unnamed.BindingRoot;
import unnamed.CollectionUtils;
import androidx.activity.ComponentActivity;
import unnamed.DbTask;
import unnamed.ExecutorTask;
import unnamed.FactoryProducer;
import unnamed.FragmentOwnerSupplier;
import unnamed.InputHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleState;
import androidx.lifecycle.LiveData;
import unnamed.LiveDataObserver;
import unnamed.MapReadyListener;
import androidx.core.view.MenuProvider;
import unnamed.MetroDao;
import androidx.lifecycle.MutableLiveData;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.NotificationSender;
import unnamed.OnAlarmSelectListener;
import unnamed.OnTimeChangeListener;
import unnamed.OwnerProducer;
import unnamed.Preconditions;
import unnamed.QueryHelper;
import kotlin.jvm.internal.Reflection;
import unnamed.Repository;
import unnamed.StationRepository3;
import unnamed.ResultListener2;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.RouteDetailViewModel;
import unnamed.RouteInfoArgs;
import unnamed.RouteInfoBinding;
import unnamed.RouteInfoClickHandler;
import unnamed.RouteInfoRunnable;
import unnamed.RouteInfoUpdater;
import unnamed.RouteItem;
import unnamed.RouteLine;
import unnamed.RouteSchedule;
import unnamed.RouteSearchCoroutine;
import unnamed.RouteViewModel;
import unnamed.StringJoiner;
import unnamed.StringUtils;
import unnamed.SubwayUtils;
import unnamed.RouteLeg;
import unnamed.UpdateTask;
import unnamed.ViewBinder;
import unnamed.ViewModelFactories;
import unnamed.ViewModelScopes;

/**
 * Menu callbacks come through MenuProvider and are delivered only after the registration at the
 * end of onViewCreated, which ties them to the view lifecycle.
 */
public final class RouteInfoFragment extends BindingFragment implements OnTimeChangeListener, MenuProvider, OnAlarmSelectListener {
    /**
     * Assigned only at the end of onCreateView, once every required view was found. Every reader
     * checks it for null and throws an uninitialized-property error instead of going on.
     */
    public RouteInfoBinding binding;
    /**
     * No assignment appears in this class; getMetroDao throws if it is still null when read.
     */
    public MetroDao metroDao;
    /**
     * createAlarms casts this to StationRepository3 to reach its database; if it is null there,
     * the method throws before any write.
     */
    public Repository userRepository;
    /**
     * Obtained in onViewCreated from the bottom sheet root, so it is null until the view has been
     * created.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public boolean mapExpanded;
    /**
     * Resolved on first getValue through getRouteViewModel, not in the constructor, so no view
     * model exists until it is first used.
     */
    public final LazyViewModel routeViewModel;
    public final LazyViewModel routeDetailViewModel;
    /**
     * Turns the fragment arguments into RouteInfoArgs on first getValue; onViewCreated reads its
     * routeIndex from it.
     */
    public final InputHandler routeArgs;
    /**
     * Registered in the constructor and final, so it is available for the fragment's whole life.
     */
    public final ActivityResultLauncher activityResultLauncher;

    public RouteInfoFragment() {
        KClass routeViewModelClass = Reflection.getOrCreateKotlinClass(RouteViewModel.class);
        FragmentOwnerSupplier storeProducer = new FragmentOwnerSupplier(this, 0);
        FragmentOwnerSupplier extrasProducer = new FragmentOwnerSupplier(this, 1);
        FragmentOwnerSupplier factoryProducer = new FragmentOwnerSupplier(this, 2);
        // The three suppliers give this fragment's view model store, creation extras and factory;
        // the view model itself is only created on first access.
        routeViewModel = new LazyViewModel(routeViewModelClass, storeProducer, factoryProducer, extrasProducer);
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this, 3);
        ExecutorTask ownerTask = new ExecutorTask(ownerSupplier, 7);
        // The owner for the detail view model is resolved lazily with LazyMode.NONE, which means
        // no locking on first access. Both owner producers and the factory producer share this one
        // lazy value, so all three resolve to the same owner.
        LazyValue lazyOwner = ViewModelFactories.lazy(LazyMode.NONE, ownerTask);
        KClass detailViewModelClass = Reflection.getOrCreateKotlinClass(RouteDetailViewModel.class);
        OwnerProducer ownerProducer = new OwnerProducer(lazyOwner, 0);
        OwnerProducer extrasOwnerProducer = new OwnerProducer(lazyOwner, 1);
        FactoryProducer detailFactoryProducer = new FactoryProducer(6, this, lazyOwner);
        // Like routeViewModel, this is created on first access; its store, extras and factory all
        // come from the lazily resolved owner above.
        routeDetailViewModel = new LazyViewModel(detailViewModelClass, ownerProducer, detailFactoryProducer, extrasOwnerProducer);
        this.routeArgs = new InputHandler(6, Reflection.getOrCreateKotlinClass(RouteInfoArgs.class), new ArgsProducer(this, 0));
        // registerForActivityResult must be called before the fragment is created, which is why it
        // runs in the constructor and not in a lifecycle callback; ResultListener2 receives the
        // result.
        ActivityResultLauncher launcher = registerForActivityResult(new ResultContract(1), new ResultListener2(this, 12));
        activityResultLauncher = launcher;
    }

    /**
     * Acts only when tag is "ArriveSubwayAlarmDialog" and a schedule is loaded; otherwise nothing
     * changes. Each line of the schedule gives at most one alarm at its last stop: a transfer
     * alarm for every line but the last when isTransfer is set, and an arrival alarm for the last
     * line when isArrival is set. The alarms are then stored, the receiver is scheduled and one
     * summary notification is posted.
     */
    public final void createAlarms(View view, boolean isTransfer, boolean isArrival, String tag) {
        if (Intrinsics.areEqual(tag, "ArriveSubwayAlarmDialog")) {
            RouteSchedule schedule = (RouteSchedule) getRouteDetailViewModel().schedule.getValue();
            if (schedule != null) {
                ArrayList alarmData = new ArrayList<>();
                ArrayList lines = schedule.lines;
                int size = lines.size();
                int index = 0;
                String text;
                while (true) {
                    // text is reset to empty on every pass, including the pass that breaks, so
                    // after the loop it is always empty; the English route label below starts from
                    // that value.
                    text = "";
                    if (index >= size) {
                        break;
                    }
                    ArrayList items = ((RouteLine) lines.get(index)).items;
                    RouteItem startItem = (RouteItem) CollectionUtils.firstOrNull(items);
                    RouteItem endItem = (RouteItem) CollectionUtils.lastOrNull(items);
                    // Only the last line's end is the arrival. Every earlier line ends at a
                    // transfer point, so with both flags set a route of three lines gives two
                    // transfer alarms and one arrival alarm.
                    if (index == lines.size() - 1) {
                        if (isArrival) {
                            StationEntity station;
                            String stationName;
                            // The Korean name is the default; a missing item, station or name
                            // gives an empty string, not null, so the message never holds the word
                            // null for the station.
                            if (endItem == null || (station = endItem.station) == null || (stationName = station.getName()) == null) {
                                stationName = "";
                            }
                            // Compares display-language names: any default locale whose language
                            // name differs from Korean's switches to the English station name, or
                            // to empty when there is none.
                            if (!Intrinsics.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
                                if (endItem != null) {
                                    StationEntity endStation = endItem.station;
                                    if (endStation != null) {
                                        stationName = endStation.getNameEn();
                                        if (stationName == null) {
                                            stationName = "";
                                        }
                                    } else {
                                        stationName = "";
                                    }
                                } else {
                                    stationName = "";
                                }
                            }
                            Context context = requireContext();
                            if (endItem != null) {
                                StationEntity endStation = endItem.station;
                                if (endStation != null) {
                                    String lineCode = endStation.getLineCode();
                                    if (lineCode != null) {
                                        text = lineCode;
                                    }
                                }
                            }
                            // The station label is the name followed by the short line name in
                            // parentheses, taken from the line code through SubwayUtils. The
                            // string "2" fills the minute slot of the message and matches the
                            // two-minute offset applied to the alarm time.
                            String message = getString(R.string.notification_arrive_minute,
                                    stationName + "(" + SubwayUtils.getLineShortName(context, text) + ")", "2");
                            if (endItem != null) {
                                StationTimeEntity endTime = endItem.stationTime;
                                if (endTime != null) {
                                    // Alarm two minutes before the scheduled time
                                    Calendar afterCalendar = Calendar.getInstance();
                                    // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and
                                    // SECOND, and the date stays today's. A train at 08:01 gives
                                    // 07:59. A train at 00:01 rolls back to 23:59 of the previous
                                    // day, because add adjusts the larger fields.
                                    afterCalendar.set(11, endTime.getHour());
                                    afterCalendar.set(12, endTime.getMinute());
                                    afterCalendar.set(13, 0);
                                    afterCalendar.add(12, -2);
                                    // A record is added only when the line end has a station time;
                                    // an end without a time yields no alarm, and nothing reports
                                    // it.
                                    alarmData.add(new AlarmDataEntity(0L, message, "", 1, afterCalendar.getTime()));
                                }
                            }
                        }
                    } else if (isTransfer) {
                        // Same label, message and time construction as the arrival branch, using
                        // the transfer message, and applied to every line except the last.
                        StationEntity station;
                        String stationName;
                        if (endItem == null || (station = endItem.station) == null || (stationName = station.getName()) == null) {
                            stationName = "";
                        }
                        if (!Intrinsics.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
                            if (endItem != null) {
                                StationEntity endStation = endItem.station;
                                if (endStation != null) {
                                    stationName = endStation.getNameEn();
                                    if (stationName == null) {
                                        stationName = "";
                                    }
                                } else {
                                    stationName = "";
                                }
                            } else {
                                stationName = "";
                            }
                        }
                        Context context = requireContext();
                        if (endItem != null) {
                            StationEntity endStation = endItem.station;
                            if (endStation != null) {
                                String lineCode = endStation.getLineCode();
                                if (lineCode != null) {
                                    text = lineCode;
                                }
                            }
                        }
                        String message = getString(R.string.notification_transfer_minute,
                                stationName + "(" + SubwayUtils.getLineShortName(context, text) + ")", "2");
                        if (endItem != null) {
                            StationTimeEntity alarmTime = endItem.stationTime;
                            if (alarmTime != null) {
                                Calendar afterCalendar = Calendar.getInstance();
                                afterCalendar.set(11, alarmTime.getHour());
                                afterCalendar.set(12, alarmTime.getMinute());
                                afterCalendar.set(13, 0);
                                afterCalendar.add(12, -2);
                                alarmData.add(new AlarmDataEntity(0L, message, "", 1, afterCalendar.getTime()));
                            }
                        }
                    }
                    index++;
                }
                // Both repository calls, the receiver scheduling and the notification happen only
                // when at least one alarm was built, so an empty result leaves stored alarms as
                // they were.
                boolean empty = alarmData.isEmpty();
                String missingName = null;
                if (!empty) {
                    Repository repository = this.userRepository;
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userDao");
                        throw null;
                    }
                    // The first task goes to QueryHelper.performBlocking before the task that
                    // carries alarmData, and ArriveAlarmReceiver is scheduled only after both
                    // calls return.
                    QueryHelper.performBlocking(((StationRepository3) repository).database, false, true, new DbTask(17));
                    Repository repository1 = this.userRepository;
                    if (repository1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userDao");
                        throw null;
                    }
                    StationRepository3 repositoryImpl = (StationRepository3) repository1;
                    QueryHelper.performBlocking(repositoryImpl.database, false, true, new UpdateTask(repositoryImpl, alarmData, 1));
                    int requestCode = ArriveAlarmReceiver.requestCode;
                    Context context = requireContext();
                    AppHelpers.scheduleArriveAlarm(context);
                }
                // The summary notification is always posted with id 3. Its title names the route,
                // with the transit station only when one is set: start A, transit B and end C give
                // A-B-C, while without a transit the label is A-C.
                if (alarmData.size() > 0) {
                    StationEntity startSt = getRouteViewModel().startStation;
                    String startName;
                    if (startSt == null || (startName = startSt.getName()) == null) {
                        startName = "";
                    }
                    StationEntity transSt = getRouteViewModel().transitStation;
                    String routeShort = transSt != null ? startName + "-" + transSt.getName() : startName;
                    StringBuilder builder = new StringBuilder().append(routeShort).append('-');
                    StationEntity endSt = getRouteViewModel().arrivalStation;
                    String route = builder.append(endSt != null ? endSt.getName() : null).toString();
                    // For non-Korean languages the label is rebuilt from English names. The start
                    // name falls back to text, which is empty after the loop, so a missing English
                    // start name leaves the label starting with the dash.
                    if (!Intrinsics.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
                        StationEntity startSt2 = getRouteViewModel().startStation;
                        if (startSt2 != null) {
                            String startNameEn = startSt2.getNameEn();
                            if (startNameEn != null) {
                                text = startNameEn;
                            }
                        }
                        StationEntity transSt2 = getRouteViewModel().transitStation;
                        String routeShort2 = transSt2 != null ? text + "-" + transSt2.getNameEn() : text;
                        StringBuilder builder2 = new StringBuilder().append(routeShort2).append('-');
                        StationEntity endSt2 = getRouteViewModel().arrivalStation;
                        route = builder2.append(endSt2 != null ? endSt2.getNameEn() : missingName).toString();
                    }
                    // The full multi-line route text from getRouteText fills both text arguments
                    // of the notification builder.
                    String routeText = getRouteText(schedule);
                    Context context = requireContext();
                    String arrivalString = getString(R.string.route_alarm, route);
                    NotificationBuilder notificationBuilder = NotificationHelper.createBuilder(context, arrivalString, routeText, routeText);
                    Context context1 = requireContext();
                    new NotificationSender(context1).send(3, notificationBuilder.build());
                }
                return;
            }
        }
    }

    /**
     * Handles a new train time picked at one stop. Each schedule item whose time equals oldTime in
     * hour, minute and train id, with null matching null, counts as a match. A match at the first
     * item starts a fresh search and returns. A match at any other item rewrites the time
     * selections and requests the route again; the loop continues, so each further match repeats
     * that request.
     */
    public final void updateSelectedTimes(View view, int stationIndexInRoute, StationTimeEntity oldTime, StationTimeEntity selectedTime) {
        RouteSchedule schedule = (RouteSchedule) getRouteDetailViewModel().schedule.getValue();
        if (schedule != null) {
            ArrayList items = schedule.items;
            int size = items.size();
            for (int index = 0; index < size; index++) {
                StationTimeEntity it = ((RouteItem) items.get(index)).stationTime;
                RouteItem firstItem = null;
                if (Intrinsics.areEqual(it != null ? Integer.valueOf(it.getHour()) : null,
                        oldTime != null ? Integer.valueOf(oldTime.getHour()) : null) && Intrinsics.areEqual(it != null
                        ? Integer.valueOf(it.getMinute()) : null, oldTime != null ? Integer.valueOf(oldTime.getMinute()) : null)
                        && Intrinsics.areEqual(it != null ? it.getTrainId() : null, oldTime != null ? oldTime.getTrainId() : null)) {
                    // Changing the first stop's time means a new departure. All selections are
                    // cleared, and a fresh search starts from the chosen time with the chosen
                    // train's type (express summary) for the first stop.
                    if (index == 0) {
                        if (selectedTime != null) {
                            // Hour and minute come from the picked time; the date and the seconds
                            // stay those of the current moment.
                            Calendar newStartCalendar = Calendar.getInstance();
                            newStartCalendar.set(11, selectedTime.getHour());
                            newStartCalendar.set(12, selectedTime.getMinute());
                            RouteSchedule current = (RouteSchedule) getRouteDetailViewModel().schedule.getValue();
                            if (current != null) {
                                getRouteDetailViewModel().timeSelections.clear();
                                RouteViewModel viewModel = getRouteViewModel();
                                int routeIndex = current.routeId;
                                String stationCode = selectedTime.getExpressSummary();
                                // The search is launched in the route view model's coroutine
                                // scope, so it is bound to that view model's lifetime and not to
                                // this fragment's view. The picked train's express summary is
                                // passed as a search argument.
                                kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                        new RouteSearchCoroutine(viewModel, routeIndex, newStartCalendar, null, stationCode, null));
                                return;
                            }
                        }
                        return;
                    }
                    // Keeps only the selections for stops before stationIndexInRoute, so the
                    // choice at this stop and every later one are dropped. With selections at 1, 3
                    // and 5 and a change at 3, the new list holds the leg at 1 followed by the new
                    // leg at 3.
                    ArrayList selections = new ArrayList<>();
                    Iterator iterator = getRouteDetailViewModel().timeSelections.iterator();
                    while (iterator.hasNext()) {
                        RouteLeg selection = (RouteLeg) iterator.next();
                        if (selection.index < stationIndexInRoute) {
                            selections.add(selection);
                        }
                    }
                    // The new leg is recorded only when both times are known; otherwise the list
                    // simply loses this stop and every later one.
                    if (oldTime != null && selectedTime != null) {
                        selections.add(new RouteLeg(stationIndexInRoute, oldTime, selectedTime));
                    }
                    getRouteDetailViewModel().timeSelections = selections;
                    // The route is recomputed from the first item's departure hour and minute
                    // using the trimmed selections. With no schedule, no first item or no first
                    // time, no request is sent, but the selections have already been replaced.
                    Calendar startCal = Calendar.getInstance();
                    RouteSchedule current = (RouteSchedule) getRouteDetailViewModel().schedule.getValue();
                    if (current != null) {
                        firstItem = (RouteItem) CollectionUtils.firstOrNull(current.items);
                    }
                    if (firstItem != null) {
                        StationTimeEntity startTime = firstItem.stationTime;
                        if (startTime != null) {
                            startCal.set(11, startTime.getHour());
                            startCal.set(12, startTime.getMinute());
                            RouteSchedule current2 = (RouteSchedule) getRouteDetailViewModel().schedule.getValue();
                            if (current2 != null) {
                                RouteViewModel.requestRoute(getRouteViewModel(), current2.routeId, startCal,
                                        getRouteDetailViewModel().timeSelections, 8);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every handled id returns true, including report and share when no schedule exists; only
     * unknown ids return false. Everything thrown is rethrown unchanged through sneakyThrow, since
     * getPackageInfo declares a checked exception.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        try {
            switch (menuItem.getItemId()) {
                case R.id.action_add_bookmark:
                    {
                        // A bookmark needs both a start and an arrival station, while the transit
                        // station may be null. The host activity must be a RouteActivity, or the
                        // cast throws.
                        StationEntity startSt = getRouteViewModel().startStation;
                        if (startSt != null) {
                            StationEntity endSt = getRouteViewModel().arrivalStation;
                            if (endSt != null) {
                                FragmentActivity activity = requireActivity();
                                ((RouteActivity) activity).addBookmark(startSt, getRouteViewModel().transitStation, endSt);
                            }
                        }
                        RouteInfoBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MetroMapView) binding.mapImgView).post(new RouteInfoRunnable(this, 0));
                        return true;
                    }
                case R.id.action_remove_bookmark:
                    {
                        // Mirrors the add case with the same start, arrival and nullable transit
                        // stations, but through addBookmarkDisabled, and then queues a different
                        // runnable.
                        StationEntity startSt = getRouteViewModel().startStation;
                        if (startSt != null) {
                            StationEntity endSt = getRouteViewModel().arrivalStation;
                            if (endSt != null) {
                                FragmentActivity activity = requireActivity();
                                ((RouteActivity) activity).addBookmarkDisabled(startSt, getRouteViewModel().transitStation, endSt);
                            }
                        }
                        RouteInfoBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MetroMapView) binding.mapImgView).post(new RouteInfoRunnable(this, 1));
                        return true;
                    }
                case R.id.action_report_bug:
                    {
                        RouteSchedule schedule = (RouteSchedule) getRouteDetailViewModel().schedule.getValue();
                        if (schedule != null) {
                            String reportTitle = getString(R.string.report_route_error);
                            Context context = requireContext();
                            // The subject ends with the installed version name in the form "(Ver."
                            // plus versionName plus ")".
                            String subject = reportTitle + "(Ver." + context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), 0).versionName + ")";
                            String routeText = getRouteText(schedule);
                            String str = getString(R.string.app_name) + "\n" + routeText;
                            String[] addresses = {"feedback@mail.example"};
                            // SENDTO with a mailto: URI limits the candidates to mail apps. The
                            // intent is started only when some activity resolves it, so on a
                            // device with no mail app nothing happens.
                            Intent intent = new Intent("android.intent.action.SENDTO");
                            intent.setData(Uri.parse("mailto:"));
                            intent.putExtra("android.intent.extra.EMAIL", addresses);
                            intent.putExtra("android.intent.extra.SUBJECT", subject);
                            intent.putExtra("android.intent.extra.TEXT", str);
                            Context activity = getActivity();
                            if (activity != null) {
                                PackageManager packageManager = activity.getPackageManager();
                                if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                                    startActivity(intent);
                                }
                            }
                        }
                        break;
                    }
                case R.id.action_share_route:
                    {
                        RouteSchedule schedule = (RouteSchedule) getRouteDetailViewModel().schedule.getValue();
                        if (schedule != null) {
                            String routeText = getRouteText(schedule);
                            String shareText = getString(R.string.app_name) + "\n" + routeText;
                            Intent sendIntent = new Intent();
                            sendIntent.setAction("android.intent.action.SEND");
                            sendIntent.putExtra("android.intent.extra.TEXT", shareText);
                            sendIntent.setType("text/plain");
                            // A null chooser title lets the system show its default chooser
                            // header.
                            startActivity(Intent.createChooser(sendIntent, null));
                            return true;
                        }
                        break;
                    }
                default:
                    return false;
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_route_info, menu);
    }

    /**
     * Shows exactly one of the add and remove bookmark items, based on RouteActivity.isBookmarked.
     * If the start or arrival station is missing, both items keep the visibility that the menu
     * resource gives them.
     */
    @Override
    public final void onPrepareMenu(Menu menu) {
        StationEntity startSt = getRouteViewModel().startStation;
        if (startSt != null) {
            StationEntity endSt = getRouteViewModel().arrivalStation;
            if (endSt != null) {
                FragmentActivity activity = requireActivity();
                if (((RouteActivity) activity).isBookmarked(startSt, getRouteViewModel().transitStation, endSt)) {
                    MenuItem addItem = menu.findItem(R.id.action_add_bookmark);
                    if (addItem != null) {
                        addItem.setVisible(false);
                    }
                    MenuItem removeItem = menu.findItem(R.id.action_remove_bookmark);
                    if (removeItem != null) {
                        removeItem.setVisible(true);
                        return;
                    }
                } else {
                    MenuItem addItem = menu.findItem(R.id.action_add_bookmark);
                    if (addItem != null) {
                        addItem.setVisible(true);
                    }
                    MenuItem removeItem = menu.findItem(R.id.action_remove_bookmark);
                    if (removeItem != null) {
                        removeItem.setVisible(false);
                    }
                }
            }
        }
    }

    /**
     * Builds the binding by hand: each required view is looked up in a fixed order, and the first
     * missing one ends the method with its resource name. id tracks lookups in the root view and
     * childId those inside the bottom sheet, so the message names the view that failed.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_route_info, container, false);
        int id = R.id.bottom_sheet_layout;
        View bottomSheetLayout = ViewBinder.findChildViewById(view, R.id.bottom_sheet_layout);
        if (bottomSheetLayout != null) {
            int childId = R.id.alarm_btn;
            FloatingActionButton alarmBtn = (FloatingActionButton) ViewBinder.findChildViewById(bottomSheetLayout, R.id.alarm_btn);
            if (alarmBtn != null) {
                childId = R.id.arrival_time;
                TextView arrivalTime = (TextView) ViewBinder.findChildViewById(bottomSheetLayout, R.id.arrival_time);
                if (arrivalTime != null) {
                    childId = R.id.cur_time_btn;
                    MaterialButton curTimeBtn = (MaterialButton) ViewBinder.findChildViewById(bottomSheetLayout, R.id.cur_time_btn);
                    if (curTimeBtn != null) {
                        childId = R.id.info_layout;
                        // info_layout and route_layout must exist for the binding to succeed, but
                        // they are not stored in it.
                        if ((LinearLayout) ViewBinder.findChildViewById(bottomSheetLayout, R.id.info_layout) != null) {
                            childId = R.id.last_time_btn;
                            MaterialButton lastTimeBtn = (MaterialButton) ViewBinder.findChildViewById(bottomSheetLayout, R.id.last_time_btn);
                            if (lastTimeBtn != null) {
                                childId = R.id.next_time_btn;
                                MaterialButton nextTimeBtn = (MaterialButton) ViewBinder.findChildViewById(bottomSheetLayout, R.id.next_time_btn);
                                if (nextTimeBtn != null) {
                                    childId = R.id.pass_station_cnt;
                                    TextView passStationCnt = (TextView) ViewBinder.findChildViewById(bottomSheetLayout, R.id.pass_station_cnt);
                                    if (passStationCnt != null) {
                                        childId = R.id.pre_time_btn;
                                        MaterialButton preTimeBtn = (MaterialButton) ViewBinder.findChildViewById(bottomSheetLayout, R.id.pre_time_btn);
                                        if (preTimeBtn != null) {
                                            childId = R.id.route_layout;
                                            if ((ConstraintLayout) ViewBinder.findChildViewById(bottomSheetLayout, R.id.route_layout) != null) {
                                                childId = R.id.route_list_layout;
                                                LinearLayout routeListLayout = (LinearLayout) ViewBinder.findChildViewById(bottomSheetLayout,
                                                        R.id.route_list_layout);
                                                if (routeListLayout != null) {
                                                    childId = R.id.route_special_summary;
                                                    TextView routeSpecialSummary = (TextView) ViewBinder.findChildViewById(bottomSheetLayout, R.id.route_special_summary);
                                                    if (routeSpecialSummary != null) {
                                                        childId = R.id.start_time;
                                                        TextView startTime = (TextView) ViewBinder.findChildViewById(bottomSheetLayout, R.id.start_time);
                                                        if (startTime != null) {
                                                            childId = R.id.taken_time;
                                                            TextView takenTime = (TextView) ViewBinder.findChildViewById(bottomSheetLayout, R.id.taken_time);
                                                            if (takenTime != null) {
                                                                childId = R.id.transfer_station_cnt;
                                                                TextView transferStationCnt = (TextView) ViewBinder.findChildViewById(bottomSheetLayout,
                                                                        R.id.transfer_station_cnt);
                                                                if (transferStationCnt != null) {
                                                                    // The bottom sheet's own binding is built first; the
                                                                    // lookups that follow only search the outer view.
                                                                    BindingRoot bottomSheet = new BindingRoot((ConstraintLayout) bottomSheetLayout, alarmBtn,
                                                                            arrivalTime, curTimeBtn, lastTimeBtn, nextTimeBtn, passStationCnt,
                                                                            preTimeBtn, routeListLayout, routeSpecialSummary, startTime, takenTime, transferStationCnt);
                                                                    id = R.id.coord_layout;
                                                                    CoordinatorLayout coordLayout = (CoordinatorLayout) ViewBinder.findChildViewById(view,
                                                                            R.id.coord_layout);
                                                                    if (coordLayout != null) {
                                                                        id = R.id.map_expand_btn;
                                                                        MaterialButton mapExpandBtn = (MaterialButton) ViewBinder.findChildViewById(view,
                                                                                R.id.map_expand_btn);
                                                                        if (mapExpandBtn != null) {
                                                                            id = R.id.map_img_view;
                                                                            MetroMapView mapImgView = (MetroMapView) ViewBinder.findChildViewById(view,
                                                                                    R.id.map_img_view);
                                                                            if (mapImgView != null) {
                                                                                ConstraintLayout root;
                                                                                // The layout root must be a ConstraintLayout,
                                                                                // because it is cast to one and returned as the
                                                                                // fragment's view.
                                                                                binding = new RouteInfoBinding(root = (ConstraintLayout) view,
                                                                                        bottomSheet, coordLayout, mapExpandBtn, mapImgView);
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                    Preconditions.throwNullPointer("Missing required view with ID: "
                                                                            .concat(view.getResources()
                                                                            .getResourceName(id)));
                                                                    return null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a bottom sheet child is missing; childId still holds the id of the
            // lookup that failed.
            Preconditions.throwNullPointer("Missing required view with ID: ".concat(bottomSheetLayout.getResources().getResourceName(childId)));
            return null;
        }
        // Reached when the bottom sheet itself, the coordinator layout, the expand button or the
        // map is missing; id holds the last id looked up in the root view.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        MutableLiveData selectedRoute = getRouteViewModel().selectedRoute;
        ArrayList routes = (ArrayList) getRouteViewModel().routes.getValue();
        // When the route list exists, routeIndex must lie inside it or get throws. When the list
        // is null, the selected route becomes null.
        selectedRoute.setValue(routes != null ? (RouteSchedule) routes.get(((RouteInfoArgs) routeArgs.getValue()).routeIndex) : null);
        setHasOptionsMenu(true);
        RouteInfoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MetroMapView) binding.mapImgView).setPanLimit(3);
        RouteInfoBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MetroMapView) binding1.mapImgView).setMinimumScaleType(2);
        RouteInfoBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MetroMapView) binding2.mapImgView).setOnImageEventListener(new MapReadyListener(this));
        RouteInfoBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SubsamplingScaleImageView mapView = (MetroMapView) binding3.mapImgView;
        StationEntity startSt = getRouteViewModel().startStation;
        String regionCode;
        if (startSt == null || (regionCode = startSt.getRegionCode()) == null) {
            // A missing start station or region code falls back to "Se" when choosing the map
            // asset.
            regionCode = "Se";
        }
        mapView.setImage(ImageSource.asset(SubwayUtils.getMetroMapAsset(regionCode)));
        RouteInfoBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // BottomSheetBehavior.from throws unless the sheet root is a child of a CoordinatorLayout
        // and carries a bottom-sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from((ConstraintLayout) ((BindingRoot) binding4.bottomSheet).root);
        RouteInfoBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) ((BindingRoot) binding5.bottomSheet).root).post(new RouteInfoRunnable(this, 2));
        RouteInfoBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) binding6.mapExpandBtn).setOnClickListener(new RouteInfoClickHandler(this, 4));
        LiveData routeData = getRouteViewModel().selectedRoute;
        // The three observers each wrap a RouteInfoUpdater whose second argument picks what it
        // updates: the selected route, the status, or the schedule.
        RouteInfoUpdater routeUpdater = new RouteInfoUpdater(this, 0);
        // The view lifecycle is the owner here, so this observer stops with the fragment's view,
        // like the two observers below.
        routeData.observe(getViewLifecycleOwner(), new LiveDataObserver(routeUpdater, 5));
        LiveData statusData = getRouteDetailViewModel().status;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RouteInfoUpdater statusUpdater = new RouteInfoUpdater(this, 1);
        statusData.observe(viewLifecycleOwner, new LiveDataObserver(statusUpdater, 5));
        LiveData scheduleData = getRouteDetailViewModel().schedule;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        RouteInfoUpdater scheduleUpdater = new RouteInfoUpdater(this, 2);
        scheduleData.observe(viewLifecycleOwner1, new LiveDataObserver(scheduleUpdater, 5));
        ComponentActivity menuHost = requireActivity();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // The provider gets menu callbacks only while the view lifecycle is at least RESUMED, and
        // it is removed when the view is destroyed, so a recreated view registers it again.
        menuHost.addMenuProvider(this, viewLifecycleOwner2, LifecycleState.RESUMED);
    }

    /**
     * The view model is created on the first call and the same instance is returned afterwards.
     */
    public final RouteViewModel getRouteViewModel() {
        return (RouteViewModel) routeViewModel.getValue();
    }

    /**
     * Builds one text block per line of the schedule: a dot, the start station with its short line
     * name, the HH:MM departure, a start or transfer word, an optional gate, and the direction.
     * The last line adds a final dot with the end station, its time and the arrive word. For lines
     * A to B and B to C, the text holds an A start entry, a B transfer entry, then the C arrival.
     */
    public final String getRouteText(RouteSchedule schedule) {
        ArrayList lines = schedule.lines;
        int size = lines.size();
        String directionName = "";
        int index = 0;
        String routeText = "";
        while (index < size) {
            ArrayList items = ((RouteLine) lines.get(index)).items;
            RouteItem startItem = (RouteItem) CollectionUtils.firstOrNull(items);
            RouteItem endItem = (RouteItem) CollectionUtils.lastOrNull(items);
            StationEntity station;
            String stationName;
            if (startItem == null || (station = startItem.station) == null || (stationName = station.getName()) == null) {
                stationName = "";
            }
            String displayLanguage = Locale.getDefault().getDisplayLanguage();
            Locale locale = Locale.KOREA;
            // Any default language whose display name differs from Korean's uses English names,
            // with an empty string when the English name is missing.
            if (!Intrinsics.areEqual(displayLanguage, locale.getDisplayLanguage())) {
                if (startItem != null) {
                    StationEntity startStation = startItem.station;
                    if (startStation != null) {
                        stationName = startStation.getNameEn();
                        if (stationName == null) {
                            stationName = "";
                        }
                    } else {
                        stationName = "";
                    }
                } else {
                    stationName = "";
                }
            }
            Context context = requireContext();
            StationEntity startStation;
            String lineCode;
            if (startItem == null || (startStation = startItem.station) == null || (lineCode = startStation.getLineCode()) == null) {
                lineCode = "";
            }
            String lineName = SubwayUtils.getLineShortName(context, lineCode);
            StationTimeEntity startTime;
            String timeText;
            // A missing station time prints the end-of-service string instead of a time. Hour 7
            // and minute 5 print 07:05.
            if (startItem != null && (startTime = startItem.stationTime) != null) {
                timeText = String.format("%02d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(startTime.getHour()), Integer.valueOf(startTime.getMinute())}, 2));
            } else {
                timeText = getString(R.string.end_service);
            }
            String action;
            // Only the first line is labelled as the start; every later line begins at a transfer.
            if (index == 0) {
                action = getString(R.string.start);
            } else {
                action = getString(R.string.transfer);
            }
            int lastIndex = lines.size() - 1;
            String transferGate;
            String exitGate;
            // For every line but the last, the gate comes from quickTransfer on the next line's
            // first item. For the last line, it comes from quickGetOff on its own last item. A
            // blank or missing gate gives an empty string, so no extra spaces appear.
            if (index != lastIndex) {
                RouteItem nextItem = (RouteItem) CollectionUtils.firstOrNull(((RouteLine) lines.get(index + 1)).items);
                String gate;
                if (nextItem != null && (gate = nextItem.quickTransfer) != null) {
                    transferGate = !StringUtils.isBlank(gate) ? " " + getString(R.string.gate, gate) + " " : "";
                    exitGate = "";
                } else {
                    transferGate = "";
                    exitGate = "";
                }
            } else if (index == lines.size() - 1) {
                RouteItem lastItem = (RouteItem) CollectionUtils.lastOrNull(((RouteLine) lines.get(index)).items);
                String gate;
                if (lastItem != null && (gate = lastItem.quickGetOff) != null) {
                    exitGate = !StringUtils.isBlank(gate) ? " " + getString(R.string.gate, gate) + " " : "";
                    transferGate = "";
                } else {
                    transferGate = "";
                    exitGate = "";
                }
            } else {
                transferGate = "";
                exitGate = "";
            }
            String direction;
            // The direction is named after the second station of the line
            if (items.size() > 1) {
                StationEntity nextStation = ((RouteItem) items.get(1)).station;
                StringBuilder builder = new StringBuilder("(");
                if (nextStation != null) {
                    String nextName = nextStation.getName();
                    if (nextName != null) {
                        directionName = nextName;
                    }
                }
                // A station without a name still gives the parentheses and direction word, with an
                // empty name inside.
                direction = builder.append(directionName).append(' ').append(getString(R.string.direction)).append(')').toString();
                if (!Intrinsics.areEqual(Locale.getDefault().getDisplayLanguage(), locale.getDisplayLanguage())) {
                    StringBuilder builder1 = new StringBuilder("(");
                    String nextNameEn;
                    if (nextStation == null || (nextNameEn = nextStation.getNameEn()) == null) {
                        nextNameEn = "";
                    }
                    direction = builder1.append(nextNameEn).append(' ').append(getString(R.string.direction)).append(')').toString();
                }
            } else {
                // A line with a single item has no second station, so no direction is shown.
                direction = "";
            }
            // The exit gate is used only when it is not blank, which can happen only on the last
            // line; otherwise the transfer gate, often empty, goes in. StringJoiner.join receives
            // the entry, the direction and a newline.
            routeText = routeText.concat(StringUtils.isBlank(exitGate)
                    ? StringJoiner.join(new StringBuilder("\u2b24 ").append(stationName).append('(').append(lineName).append(") ").append(timeText)
                    .append(' ').append(action).append(transferGate), direction, '\n')
                    : StringJoiner.join(new StringBuilder("\u2b24 ").append(stationName).append('(').append(lineName).append(") ").append(timeText)
                    .append(' ').append(action).append(exitGate), direction, '\n'));
            // The arrival entry is appended only after the last line, in the same
            // name-and-language rules, and gets no trailing newline.
            if (index == lines.size() - 1) {
                StationEntity endStation;
                String endName;
                if (endItem == null || (endStation = endItem.station) == null || (endName = endStation.getName()) == null) {
                    endName = "";
                }
                if (!Intrinsics.areEqual(Locale.getDefault().getDisplayLanguage(), locale.getDisplayLanguage())) {
                    if (endItem != null) {
                        StationEntity endStation1 = endItem.station;
                        if (endStation1 != null) {
                            endName = endStation1.getNameEn();
                            if (endName == null) {
                                endName = "";
                            }
                        } else {
                            endName = "";
                        }
                    } else {
                        endName = "";
                    }
                }
                StationTimeEntity endTime;
                String endTimeText;
                if (endItem != null && (endTime = endItem.stationTime) != null) {
                    endTimeText = String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(endTime.getHour()), Integer.valueOf(endTime.getMinute())}, 2));
                } else {
                    endTimeText = getString(R.string.end_service);
                }
                String arrive = getString(R.string.arrive);
                routeText = routeText + "\u2b24 " + endName + " " + endTimeText + " " + arrive;
            }
            index++;
            // Resetting here keeps a line whose second station has no name from showing the
            // previous line's direction.
            directionName = "";
        }
        return routeText;
    }

    /**
     * Throws an uninitialized-property error when metroDao was never set, instead of returning
     * null.
     */
    public final MetroDao getMetroDao() {
        MetroDao dao = this.metroDao;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("metroDao");
            throw null;
        }
        return dao;
    }

    /**
     * The detail view model is created on the first call from the lazily resolved owner and reused
     * afterwards.
     */
    public final RouteDetailViewModel getRouteDetailViewModel() {
        return (RouteDetailViewModel) routeDetailViewModel.getValue();
    }

    /**
     * T is erased at runtime, so the cast is never checked and any Throwable, checked or not,
     * leaves methods that do not declare it. The RuntimeException return type exists only so that
     * callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

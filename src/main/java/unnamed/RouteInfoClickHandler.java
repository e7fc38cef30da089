/*
 * Dispatches a click on the route-info screen to one of seven branches chosen by the integer
 * actionType fixed at construction: reloading the route at a shifted or current time, gating an
 * arrival-alarm dialog behind exact-alarm and notification permissions, opening a timetable
 * picker, or toggling the map size. Every branch reads its state from the fragment: view models,
 * binding, bottom-sheet behaviour and DAO. The time-shifting branches share one pattern. They read
 * the schedule's first item, query a departure time from the DAO, and write its hour and minute
 * into a Calendar. Then they clear the detail view model's time selections and call loadRoute.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.RuntimeEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.ui.route.RouteInfoFragment;
import com.dormeno.subway.view.MetroMapView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Click handler for {@link RouteInfoFragment}; {@code actionType} selects which action runs.
 */
public final class RouteInfoClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 through 5 have their own case and any other value
     * falls to the default branch.
     */
    public final int actionType;
    /**
     * The host screen whose view models, binding, DAO and bottom-sheet behaviour every branch
     * reads.
     */
    public final RouteInfoFragment fragment;

    public RouteInfoClickHandler(RouteInfoFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    /**
     * The view argument is read only by case 3, which pulls its position and route items from view
     * tags; the other branches ignore it.
     */
    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        // Fallback direction code used when a station time has no up/down value.
        String defaultUpDown = "D";
        // Reused as a scratch string: case 3 stores the item's direction in it, and the default
        // branch stores a resolved direction or a start-station code; it stays empty when none is
        // found.
        String emptyString = "";
        RouteInfoFragment fragment = this.fragment;
        switch (type) {
            // Converts the first item's station time to minutes, queries the DAO with 4 as the
            // third query argument (the default branch passes 5), and reloads the route at the
            // resulting hour and minute.
            case 0: {
                Calendar instance = Calendar.getInstance();
                RouteSchedule routeSchedule = (RouteSchedule) fragment.getRouteDetailViewModel().schedule.getValue();
                RouteItem firstItem = routeSchedule != null ? (RouteItem) CollectionUtils.firstOrNull(routeSchedule.items) : null;
                if (firstItem != null) {
                    StationTimeEntity stationTimeEntity = firstItem.stationTime;
                    if (stationTimeEntity != null) {
                        // Minutes since midnight, e.g. 8:05 gives 8 * 60 + 5 = 485.
                        int minute = stationTimeEntity.getHour() * 60 + stationTimeEntity.getMinute();
                        StationRepository4 stationRepository = fragment.getMetroDao();
                        String code = stationTimeEntity.getCode();
                        int week = stationTimeEntity.getWeek();
                        String upDown = stationTimeEntity.getUpDown();
                        // A null code becomes an empty string and a null direction becomes "D", so
                        // the query never receives null for either.
                        StationTimeEntity previousTime = (StationTimeEntity) QueryHelper.performQuery(((StationDao) stationRepository).database, true, false,
                                new StationTimeQuery(minute, week, 4, code == null ? "" : code, upDown == null ? defaultUpDown : upDown));
                        // With no result the screen is left unchanged and nothing is reloaded.
                        if (previousTime != null) {
                            // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE; the date,
                            // seconds and milliseconds keep the values from
                            // Calendar.getInstance().
                            instance.set(11, previousTime.getHour());
                            instance.set(12, previousTime.getMinute());
                            // The schedule is read again rather than reused, so the reload uses
                            // its value at this point; if it is now null the reload is skipped.
                            RouteSchedule routeSchedule2 = (RouteSchedule) fragment.getRouteDetailViewModel().schedule.getValue();
                            if (routeSchedule2 != null) {
                                // Selections are cleared before each loadRoute call in this
                                // handler, so the new load starts with none.
                                fragment.getRouteDetailViewModel().timeSelections.clear();
                                // Every loadRoute call here passes the same trailing null and 12.
                                RouteViewModel.loadRoute(fragment.getRouteViewModel(), routeSchedule2.routeId, instance, null, 12);
                            }
                        }
                    }
                }
                return;
            }
            // Refreshes the route for the current time through a RouteRefreshCoroutine launched in
            // the route view model's scope, instead of the direct loadRoute used by case 5;
            // nothing happens when no schedule is loaded.
            case 1: {
                Calendar instance2 = Calendar.getInstance();
                RouteSchedule routeSchedule3 = (RouteSchedule) fragment.getRouteDetailViewModel().schedule.getValue();
                if (routeSchedule3 != null) {
                    fragment.getRouteDetailViewModel().timeSelections.clear();
                    RouteViewModel viewModel = fragment.getRouteViewModel();
                    int routeId = routeSchedule3.routeId;
                    KotlinSupport.launch(ViewModelScopes.scopeOf(viewModel), null, null, new RouteRefreshCoroutine(viewModel, routeId, instance2, null), 3);
                }
                return;
            }
            // Runs as a chain of gates: exact-alarm permission on API 31 and above, then
            // notification permission; only when both pass is the alarm dialog shown for the
            // start, transfer and arrival stations.
            case 2: {
                // "alarm" is Context.ALARM_SERVICE.
                Object systemService = fragment.getActivity() != null ? fragment.getActivity().getSystemService("alarm") : null;
                // getClass() throws NullPointerException when no service was obtained, so the cast
                // below never receives null.
                systemService.getClass();
                AlarmManager alarmManager = (AlarmManager) systemService;
                // canScheduleExactAlarms exists from API 31; below that the check is skipped and
                // flow goes straight to the notification check.
                if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                    // Opens the system screen for this app's exact-alarm permission via a URI of
                    // "package:" plus the package name; the click ends here, so the user must tap
                    // again after granting.
                    Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    StringBuilder builder = new StringBuilder("package:");
                    Context requireActivity = fragment.getActivity();
                    builder.append(requireActivity != null ? requireActivity.getPackageName() : null);
                    intent.setData(Uri.parse(builder.toString()));
                    fragment.startActivity(intent);
                    return;
                }
                List strings = PermissionUtils.locationPermissions;
                Context context = fragment.requireContext();
                // Only POST_NOTIFICATIONS is checked before the dialog is shown.
                if (PermissionUtils.allGranted(context, BundleUtils.listOf("android.permission.POST_NOTIFICATIONS"))) {
                    StationEntity startEntity = fragment.getRouteViewModel().startStation;
                    StationEntity transferEntity = fragment.getRouteViewModel().transitStation;
                    StationEntity endEntity = fragment.getRouteViewModel().arrivalStation;
                    new ArriveSubwayAlarmFragment(startEntity, transferEntity, endEntity).show(fragment.getChildFragmentManager(), "ArriveSubwayAlarmDialog");
                    return;
                }
                FragmentActivity hostActivity = fragment.requireActivity();
                // When a rationale should be shown, a message is displayed on the content root
                // instead of asking again; otherwise the permission launcher asks directly.
                if (PermissionUtils.shouldShowRationale(hostActivity, BundleUtils.listOf("android.permission.POST_NOTIFICATIONS"))) {
                    RouteInfoBinding binding = fragment.binding;
                    if (binding != null) {
                        View anchorView = (ConstraintLayout) ((BindingRoot) binding.contentBinding).root;
                        int[] styleAttrs = ExpandController.buttonStyleAttrs;
                        // ExpandController.make receives the content root, the
                        // not_have_noti_permission text and -1, and the view it builds is shown at
                        // once.
                        ExpandController.make(anchorView, anchorView.getResources().getText(R.string.not_have_noti_permission), -1).show();
                        return;
                    }
                    // If throwUninitialized returns, throw null raises a NullPointerException, so
                    // a missing binding never falls through; the same pair guards every later
                    // binding and bottomSheetBehavior read.
                    KotlinSupport.throwUninitialized("binding");
                    throw null;
                }
                // The permission result is delivered to the callback this launcher was registered
                // with, not back to this handler.
                fragment.activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            }
            // Everything comes from tags on the clicked view: the row position, the current
            // RouteItem, and an optional previous RouteItem whose station time becomes the
            // dialog's base time.
            case 3: {
                Object tag = view.getTag(R.id.position);
                // The position tag must be set; unboxing a null tag throws NullPointerException.
                int intValue = ((Integer) tag).intValue();
                // Without a preRouteItem tag, routeItem and so the dialog's baseTime are null.
                RouteItem routeItem = view.getTag(R.id.preRouteItem) != null ? (RouteItem) view.getTag(R.id.preRouteItem) : null;
                Object tag2 = view.getTag(R.id.routeItem);
                RouteItem routeItem2 = (RouteItem) tag2;
                StationTimeEntity stationTimeEntity2 = routeItem != null ? routeItem.stationTime : null;
                StationTimeEntity stationTimeEntity3 = routeItem2.stationTime;
                StationEntity stationEntity = routeItem2.station;
                // A null direction leaves the dialog's upDown as the empty string, not "D".
                String upDown = routeItem2.upDown;
                if (upDown != null) {
                    emptyString = upDown;
                }
                // The route view model's mode is handed to the dialog as its day type.
                int dayType = fragment.getRouteViewModel().mode;
                TimetableDialogFragment timetableDialogFragment = new TimetableDialogFragment();
                timetableDialogFragment.position = intValue;
                timetableDialogFragment.baseTime = stationTimeEntity2;
                timetableDialogFragment.stationTime = stationTimeEntity3;
                timetableDialogFragment.station = stationEntity;
                timetableDialogFragment.upDown = emptyString;
                timetableDialogFragment.dayType = dayType;
                timetableDialogFragment.show(fragment.getChildFragmentManager(), "SelectTimetableDialog");
                return;
            }
            // Toggles the map between two heights: swaps the zoom icon, resizes the map, sets the
            // sheet's peek height to match and collapses the sheet. It then flips mapExpanded and
            // recentres the map on the point captured before the resize.
            case 4: {
                RouteInfoBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    KotlinSupport.throwUninitialized("binding");
                    throw null;
                }
                // The centre is read before any layout change so the view can be restored to it
                // once the new size applies.
                PointF center = ((MetroMapView) binding2.metroMap).getCenter();
                boolean expanded = fragment.mapExpanded;
                RouteInfoBinding binding3 = fragment.binding;
                // While expanded, the map shrinks to route_zoom_in_map_size and the sheet peeks
                // over the rest; the else branch grows the map and sets a 160dp peek.
                if (expanded) {
                    if (binding3 == null) {
                        KotlinSupport.throwUninitialized("binding");
                        throw null;
                    }
                    ((MaterialButton) binding3.zoomButton).setIconResource(R.drawable.round_zoom_out_map_24);
                    int dimension = (int) fragment.getResources().getDimension(R.dimen.route_zoom_in_map_size);
                    RouteInfoBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        KotlinSupport.throwUninitialized("binding");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams = ((MetroMapView) binding4.metroMap).getLayoutParams();
                    // The height only changes when the params are ConstraintLayout.LayoutParams.
                    // Otherwise the map keeps its size while the sheet still moves.
                    if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                        ((ConstraintLayout.LayoutParams) layoutParams).height = dimension;
                        RouteInfoBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            KotlinSupport.throwUninitialized("binding");
                            throw null;
                        }
                        ((MetroMapView) binding5.metroMap).setLayoutParams(layoutParams);
                    }
                    BottomSheetBehavior bottomSheetBehavior = fragment.bottomSheetBehavior;
                    if (bottomSheetBehavior == null) {
                        KotlinSupport.throwUninitialized("bottomSheetBehavior");
                        throw null;
                    }
                    RouteInfoBinding binding6 = fragment.binding;
                    if (binding6 == null) {
                        KotlinSupport.throwUninitialized("binding");
                        throw null;
                    }
                    // The peek covers the coordinator height left below the map plus half a
                    // floating button plus 16dp, e.g. coordinator 2000px, map 600px, button 112px,
                    // 16dp = 48px gives 56 + 1400 + 48 = 1504px.
                    int remainingHeight = ((CoordinatorLayout) binding6.coordinator).getHeight() - dimension;
                    bottomSheetBehavior.setPeekHeight((int) fragment.getResources().getDimension(R.dimen.floating_btn_size) / 2 + remainingHeight
                            + (int) TypedValue.applyDimension(1, 16.0f, fragment.getResources().getDisplayMetrics()));
                    BottomSheetBehavior bottomSheetBehavior2 = fragment.bottomSheetBehavior;
                    if (bottomSheetBehavior2 == null) {
                        KotlinSupport.throwUninitialized("bottomSheetBehavior");
                        throw null;
                    }
                    // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet settles at the
                    // new peek height.
                    bottomSheetBehavior2.setState(4);
                } else {
                    if (binding3 == null) {
                        KotlinSupport.throwUninitialized("binding");
                        throw null;
                    }
                    ((MaterialButton) binding3.zoomButton).setIconResource(R.drawable.round_zoom_in_map_24);
                    // Unit 1 is COMPLEX_UNIT_DIP, so 160dp is converted to pixels for the display
                    // density, e.g. 480px at density 3; this becomes the peek height.
                    int applyDimension = (int) TypedValue.applyDimension(1, 160.0f, fragment.getResources().getDisplayMetrics());
                    RouteInfoBinding binding7 = fragment.binding;
                    if (binding7 == null) {
                        KotlinSupport.throwUninitialized("binding");
                        throw null;
                    }
                    // The coordinator space left above a 160dp peek.
                    int height = ((CoordinatorLayout) binding7.coordinator).getHeight() - applyDimension;
                    RouteInfoBinding binding8 = fragment.binding;
                    if (binding8 == null) {
                        KotlinSupport.throwUninitialized("binding");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams2 = ((MetroMapView) binding8.metroMap).getLayoutParams();
                    if (layoutParams2 instanceof ConstraintLayout.LayoutParams) {
                        // The map height becomes that space plus 16dp plus half a floating button,
                        // e.g. 2000px coordinator, 480px peek, 48px margin and 112px button give
                        // 1520 + 48 + 56 = 1624px.
                        int heightWithMargin = height
                                + (int) TypedValue.applyDimension(1, 16.0f, fragment.getResources().getDisplayMetrics());
                        ((ConstraintLayout.LayoutParams) layoutParams2).height = (int) fragment.getResources().getDimension(R.dimen.floating_btn_size) / 2 + heightWithMargin;
                        RouteInfoBinding binding9 = fragment.binding;
                        if (binding9 == null) {
                            KotlinSupport.throwUninitialized("binding");
                            throw null;
                        }
                        ((MetroMapView) binding9.metroMap).setLayoutParams(layoutParams2);
                    }
                    BottomSheetBehavior bottomSheetBehavior3 = fragment.bottomSheetBehavior;
                    if (bottomSheetBehavior3 == null) {
                        KotlinSupport.throwUninitialized("bottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior3.setPeekHeight(applyDimension);
                    BottomSheetBehavior bottomSheetBehavior4 = fragment.bottomSheetBehavior;
                    if (bottomSheetBehavior4 == null) {
                        KotlinSupport.throwUninitialized("bottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior4.setState(4);
                }
                // Flipped only after the layout work, so both branches above act on the old value.
                fragment.mapExpanded = !fragment.mapExpanded;
                RouteInfoBinding binding10 = fragment.binding;
                if (binding10 != null) {
                    ((MetroMapView) binding10.metroMap).post(new TaskRunnable(11, fragment, center));
                    return;
                } else {
                    KotlinSupport.throwUninitialized("binding");
                    throw null;
                }
            }
            // Reloads the route at the current time directly through loadRoute, unlike case 1,
            // which goes through a coroutine.
            case 5: {
                Calendar instance3 = Calendar.getInstance();
                RouteSchedule routeSchedule4 = (RouteSchedule) fragment.getRouteDetailViewModel().schedule.getValue();
                if (routeSchedule4 != null) {
                    fragment.getRouteDetailViewModel().timeSelections.clear();
                    RouteViewModel.loadRoute(fragment.getRouteViewModel(), routeSchedule4.routeId, instance3, null, 12);
                }
                return;
            }
            // Looks up a departure from the first item's time, with a separate query for express
            // items on line "9". If that gives no reload, it falls back to a lookup at minute
            // 1620, using a direction taken from the runtime between the first two stations.
            default: {
                Calendar instance4 = Calendar.getInstance();
                RouteSchedule routeSchedule5 = (RouteSchedule) fragment.getRouteDetailViewModel().schedule.getValue();
                RouteItem firstItem = routeSchedule5 != null ? (RouteItem) CollectionUtils.firstOrNull(routeSchedule5.items) : null;
                if (firstItem != null) {
                    StationTimeEntity stationTimeEntity4 = firstItem.stationTime;
                    if (stationTimeEntity4 != null) {
                        int minute3 = stationTimeEntity4.getHour() * 60 + stationTimeEntity4.getMinute();
                        StationFlag stationFlag = firstItem.flag;
                        StationTimeEntity nextTime;
                        lookup: {
                            // The express query runs only when the item is flagged express, its
                            // station's line is "9" and the station time is itself express; every
                            // other case uses findNextTime.
                            if (stationFlag != null && stationFlag.express) {
                                StationEntity firstStation = firstItem.station;
                                if (KotlinSupport.areEqual(firstStation != null ? firstStation.getLine() : null, "9") && stationTimeEntity4.isExpress()) {
                                    StationRepository4 stationRepository = fragment.getMetroDao();
                                    String code = stationTimeEntity4.getCode();
                                    int week = stationTimeEntity4.getWeek();
                                    String upDown = stationTimeEntity4.getUpDown();
                                    // Same query shape as case 0, but with 5 as the third
                                    // argument.
                                    nextTime = (StationTimeEntity) QueryHelper.performQuery(((StationDao) stationRepository).database, true, false,
                                            new StationTimeQuery(minute3, week, 5, code == null ? "" : code, upDown == null ? defaultUpDown : upDown));
                                    break lookup;
                                }
                            }
                            StationRepository4 stationRepository = fragment.getMetroDao();
                            String code = stationTimeEntity4.getCode();
                            int week = stationTimeEntity4.getWeek();
                            String upDown = stationTimeEntity4.getUpDown();
                            nextTime = ((StationDao) stationRepository).findNextTime(week, minute3, code == null ? "" : code, upDown != null ? upDown : defaultUpDown);
                        }
                        // done is non-null only when a time was found and a schedule existed to
                        // reload, so a missing schedule also drops through to the fallback below.
                        kotlin.Unit done;
                        if (nextTime != null) {
                            instance4.set(11, nextTime.getHour());
                            instance4.set(12, nextTime.getMinute());
                            RouteSchedule routeSchedule6 = (RouteSchedule) fragment.getRouteDetailViewModel().schedule.getValue();
                            if (routeSchedule6 != null) {
                                fragment.getRouteDetailViewModel().timeSelections.clear();
                                RouteViewModel.loadRoute(fragment.getRouteViewModel(), routeSchedule6.routeId, instance4, null, 12);
                                done = UnitValue.INSTANCE;
                            } else {
                                done = null;
                            }
                        } else {
                            done = null;
                        }
                        if (done != null) {
                            return;
                        }
                    }
                }
                // No time found from the first item: derive the direction from the runtime to the next station
                ArrayList sharedItems = RouteDefaults.items;
                RouteSchedule routeSchedule7 = (RouteSchedule) fragment.getRouteDetailViewModel().schedule.getValue();
                RouteSchedule routeSchedule8;
                RouteItem nextItem;
                // nextItem is the second schedule entry when the list has more than one; otherwise
                // it is null and toCode stays empty.
                if ((routeSchedule7 != null ? routeSchedule7.items.size() : 0) > 1 && (routeSchedule8 = (RouteSchedule) fragment.getRouteDetailViewModel().schedule.getValue()) != null) {
                    nextItem = (RouteItem) routeSchedule8.items.get(1);
                } else {
                    nextItem = null;
                }
                StationRepository4 stationRepository2 = fragment.getMetroDao();
                StationEntity fromStation;
                String fromCode;
                // Any null link in firstItem.station.getCode() yields an empty code rather than
                // throwing.
                if (firstItem == null || (fromStation = firstItem.station) == null || (fromCode = fromStation.getCode()) == null) {
                    fromCode = "";
                }
                StationEntity toStation;
                String toCode;
                if (nextItem == null || (toStation = nextItem.station) == null || (toCode = toStation.getCode()) == null) {
                    toCode = "";
                }
                // The runtime row for the first leg supplies the direction; with no row the
                // direction is empty.
                RuntimeEntity runtime = ((StationDao) stationRepository2).findRuntime(fromCode, toCode);
                String runtimeUpDown;
                if (runtime == null || (runtimeUpDown = runtime.getUpDown()) == null) {
                    runtimeUpDown = "";
                }
                StationFlag firstFlag;
                // firstItem is null when the schedule had no items; expressMode is then false, so
                // the line-9 path below only dereferences a non-null firstItem.
                boolean expressMode = firstItem != null && (firstFlag = firstItem.flag) != null && firstFlag.express;
                StationTimeEntity approxEntity;
                fallback: {
                    if (expressMode) {
                        StationEntity startStation = firstItem.station;
                        if (KotlinSupport.areEqual(startStation != null ? startStation.getLine() : null, "9")) {
                            // With no direction from the runtime, the route builder resolves one
                            // from the start code and the next station's code, or the empty string
                            // when there is none; a null route builder leaves emptyString empty.
                            if (runtimeUpDown.length() == 0) {
                                RouteBuilder directionResolver = fragment.getRouteViewModel().routeBuilder;
                                if (directionResolver != null) {
                                    String stationCode = startStation.getCode();
                                    if (nextItem != null) {
                                        StationEntity nextStation = nextItem.station;
                                        if (nextStation != null) {
                                            String nextCode = nextStation.getCode();
                                            if (nextCode != null) {
                                                emptyString = nextCode;
                                            }
                                        }
                                    }
                                    // The builder's result replaces emptyString and becomes the
                                    // direction passed to the query below.
                                    emptyString = directionResolver.getCachedStationSetting(stationCode, emptyString);
                                }
                            } else {
                                emptyString = runtimeUpDown;
                            }
                            StationRepository4 stationRepository3 = fragment.getMetroDao();
                            String startCode = startStation.getCode();
                            int dayType = fragment.getRouteViewModel().mode;
                            StationDao stationDao = (StationDao) stationRepository3;
                            // getClass() throws NullPointerException if the start station has no
                            // code, before the query runs.
                            startCode.getClass();
                            // This query takes the route view model's mode as the day, not the
                            // item's week, and the literal 1620 as the minute value.
                            approxEntity = (StationTimeEntity) QueryHelper.performQuery(stationDao.database, true, false, new StationTimeQuery(1620, dayType, 5, startCode, emptyString));
                            break fallback;
                        }
                    }
                    // Non-express path: the start code (empty if absent) and the runtime direction
                    // (possibly empty) go to findNextTime with minute 1620.
                    StationRepository4 fallbackRepository = fragment.getMetroDao();
                    if (firstItem != null) {
                        StationEntity startStation = firstItem.station;
                        if (startStation != null) {
                            String startCode = startStation.getCode();
                            if (startCode != null) {
                                emptyString = startCode;
                            }
                        }
                    }
                    int dayType = fragment.getRouteViewModel().mode;
                    approxEntity = ((StationDao) fallbackRepository).findNextTime(dayType, 1620, emptyString, runtimeUpDown);
                }
                // If this lookup also finds nothing, the click leaves the schedule unchanged.
                if (approxEntity != null) {
                    instance4.set(11, approxEntity.getHour());
                    instance4.set(12, approxEntity.getMinute());
                    RouteSchedule routeSchedule9 = (RouteSchedule) fragment.getRouteDetailViewModel().schedule.getValue();
                    if (routeSchedule9 != null) {
                        fragment.getRouteDetailViewModel().timeSelections.clear();
                        RouteViewModel.loadRoute(fragment.getRouteViewModel(), routeSchedule9.routeId, instance4, null, 12);
                    }
                }
                return;
            }
        }
    }
}

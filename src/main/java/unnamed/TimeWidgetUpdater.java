/*
 * Builds and pushes the RemoteViews of the time, route and realtime home-screen widgets, one
 * static entry point each. All three read a station code from the preferences file named after the
 * widget's provider class, resolve it through the station DAO taken from the app component, and
 * show the empty_data text when the station is missing. The time and route widgets are built and
 * pushed in one pass on the calling thread. The realtime widget is pushed twice: once with its
 * title straight away, then again from a worker thread after blocking network calls.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.data.net.ApiResult;
import com.dormeno.subway.data.net.dto.RealtimeSeoulSubwayData;
import com.dormeno.subway.data.net.dto.RealtimeStationArrivalList;
import com.dormeno.subway.ui.widget.RealtimeAppWidget;
import com.dormeno.subway.ui.widget.RouteAppWidget;
import com.dormeno.subway.ui.widget.TimeAppWidget;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Fills the three home-screen widgets from the station codes their configure screens saved (in
 * the preferences file named after the provider): the time widget with the next trains each way,
 * the route widget with the best route leaving now, the realtime widget with the arrivals of the
 * Seoul open API (fetched off the calling thread).
 */
public final class TimeWidgetUpdater {
    /**
     * Static helpers only; never instantiated.
     */
    private TimeWidgetUpdater() {
    }

    /** Time widget: station, then for each direction its destination and the next three times. */
    public static void updateAppWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        // One fresh RemoteViews per call, so no text from an earlier update carries over.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.time_app_widget);
        StationDao dao = component(context).metroDao();
        // The key joins the prefix and the widget id, e.g. "appwidget_time_" + 12 gives
        // "appwidget_time_12".
        StationEntity station = dao.findByCode(savedCode(context, TimeAppWidget.class, "appwidget_time_" + appWidgetId));
        if (station == null) {
            views.setTextViewText(R.id.widget_title, context.getString(R.string.empty_data));
        } else {
            // The title is the station name followed by the line's short name in brackets (see
            // title).
            views.setTextViewText(R.id.widget_title, title(context, station));
            int dayType = DayTypeUtils.getDayType();
            Calendar now = Calendar.getInstance();
            int hour = now.get(Calendar.HOUR_OF_DAY);
            // Hours 0 to 2 count as 24 to 26, so late-night times follow the evening: at 01:30 the
            // value is (1 + 24) * 60 + 30 = 1530, against 1439 for 23:59.
            int minutes = (hour < 3 ? hour + 24 : hour) * 60 + now.get(Calendar.MINUTE);
            // Index 0 ("U") fills widget_line1 and widget_line2, and index 1 ("D") fills
            // widget_line3 and widget_line4. In each pair the first row holds the destination and
            // the second the times.
            String[] directions = {"U", "D"};
            int[][] rows = {{R.id.widget_line1, R.id.widget_line2}, {R.id.widget_line3, R.id.widget_line4}};
            for (int index = 0; index < directions.length; index++) {
                // Each result is cast to StationTimeEntity; the first entry supplies the
                // destination and up to the first three supply the times, in the order the query
                // returns them.
                List times = (List) QueryHelper.query(dao.database, true, false,
                        new StationTimeQuery(minutes, station.getCode(), directions[index], dayType));
                // With no trains left the destination row is blanked and the times row shows
                // end_service, and the loop moves on to the other direction.
                if (times.isEmpty()) {
                    views.setTextViewText(rows[index][0], "");
                    views.setTextViewText(rows[index][1], context.getString(R.string.end_service));
                    continue;
                }
                StationTimeEntity first = (StationTimeEntity) times.get(0);
                views.setTextViewText(rows[index][0], first.getDesName() + " " + context.getString(R.string.direction));
                StringBuilder text = new StringBuilder();
                // At most three times, separated by two spaces: 5:31, 5:39 and 5:47 give "05:31
                // 05:39  05:47".
                for (int position = 0; position < times.size() && position < 3; position++) {
                    StationTimeEntity time = (StationTimeEntity) times.get(position);
                    text.append(position > 0 ? "  " : "").append(clock(time.getHour(), time.getMinute()));
                }
                views.setTextViewText(rows[index][1], text.toString());
            }
        }
        // Reached in both branches, so a missing station still pushes a views object with only the
        // title set.
        manager.updateAppWidget(appWidgetId, views);
    }

    /** Route widget: the two stations, then the route leaving now that arrives first. */
    public static void updateRouteWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.route_app_widget);
        Module component = component(context);
        StationDao dao = component.metroDao();
        StationEntity start = dao.findByCode(savedCode(context, RouteAppWidget.class, "appwidget_start_" + appWidgetId));
        StationEntity end = dao.findByCode(savedCode(context, RouteAppWidget.class, "appwidget_end_" + appWidgetId));
        // If either stored station fails to resolve, the title shows empty_data and the route line
        // is cleared.
        if (start == null || end == null) {
            views.setTextViewText(R.id.widget_title, context.getString(R.string.empty_data));
            views.setTextViewText(R.id.widget_line1, "");
        } else {
            views.setTextViewText(R.id.widget_title, start.getName() + " \u2192 " + end.getName());
            // The preference store comes from the component's provider and is handed to
            // RouteBuilder together with the DAO.
            PreferenceStore prefs = (PreferenceStore) component.preferenceStoreProvider.get();
            RouteBuilder builder = new RouteBuilder(context, dao, prefs, start, null, end, start.getMode());
            // The same ranking as the route list: duration first, then transfers, walks, stations.
            ArrayList routes = builder.rankRoutes(builder.findCandidateRoutes(), DayTypeUtils.getDayType(), Calendar.getInstance());
            // rankRoutes puts the best route first, so index 0 is the choice; an empty list leaves
            // best as null.
            RouteSchedule best = routes.isEmpty() ? null : (RouteSchedule) routes.get(0);
            // first and last come from the same check, so last is null exactly when first is null;
            // the first == null test below therefore runs before last is read.
            RouteItem first = best == null || best.items.isEmpty() ? null : best.items.get(0);
            RouteItem last = best == null || best.items.isEmpty() ? null : best.items.get(best.items.size() - 1);
            // A route lacking a departure time, an arrival time or a duration is shown as
            // end_service, the same as having no route.
            if (first == null || first.stationTime == null || last.stationTime == null || best.duration == null) {
                views.setTextViewText(R.id.widget_line1, context.getString(R.string.end_service));
            } else {
                // Departing 8:05, arriving 8:40, 35 minutes and one transfer give "08:05 <start> -
                // 08:40 <arrive> (35<minute>, <transfer_route_station with 1>)", with the
                // bracketed parts taken from string resources.
                views.setTextViewText(R.id.widget_line1, clock(first.stationTime.getHour(), first.stationTime.getMinute())
                        + " " + context.getString(R.string.start) + " - "
                        + clock(last.stationTime.getHour(), last.stationTime.getMinute()) + " "
                        + context.getString(R.string.arrive) + " (" + best.duration + context.getString(R.string.minute) + ", "
                        + context.getString(R.string.transfer_route_station, String.valueOf(best.transferCount)) + ")");
            }
        }
        manager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Realtime widget: the station at once, then on a worker thread the arrivals of its line,
     * up (상행/내선) first, two of each.
     */
    public static void updateRealtimeWidget(Context context, AppWidgetManager manager, int appWidgetId) {
        // The same views object is reused by the worker thread below, so the title set here is
        // still present in the second push.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.realtime_app_widget);
        StationDao dao = component(context).metroDao();
        StationEntity station = dao.findByCode(savedCode(context, RealtimeAppWidget.class, "appwidget_realtime_" + appWidgetId));
        // With no station, only the title is pushed and no thread is started.
        if (station == null) {
            views.setTextViewText(R.id.widget_title, context.getString(R.string.empty_data));
            manager.updateAppWidget(appWidgetId, views);
            return;
        }
        views.setTextViewText(R.id.widget_title, title(context, station));
        // Pushed now so the widget shows the station while the arrivals are still loading.
        manager.updateAppWidget(appWidgetId, views);
        new Thread(() -> {
            ArrayList up = new ArrayList();
            ArrayList down = new ArrayList();
            // The station name and region, passed to StationQuery2, give the list of names to
            // query the API with.
            List names = (List) QueryHelper.query(dao.database, true, false, new StationQuery2(station.getName(), station.getRegion(), 7));
            if (names.isEmpty()) {
                // When the query finds nothing, the station's own name is the only one queried.
                names = Collections.singletonList(station.getName());
            }
            // The API client is resolved from the component once and shared by every name in the
            // loop.
            SubwayApi api = (SubwayApi) component(context).resolve(SubwayApi.class);
            // subwayIds are the line's ids in the API's terms; a null result makes the filter
            // below drop every arrival.
            String[] subwayIds = CodeTables.lookupCode(station.getLine());
            for (Object name : names) {
                // runBlocking suspends this worker thread for each name in turn, so the requests
                // run one after another and never on the caller's thread.
                Object result = Checks.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> api.fetch((String) name, (kotlin.coroutines.Continuation) continuation));
                // Results other than ApiResult.Success are skipped, so a failed name adds no
                // arrivals.
                if (!(result instanceof ApiResult.Success)) {
                    continue;
                }
                ArrayList items = ((RealtimeStationArrivalList) ((ApiResult.Success) result).getData()).getResult();
                if (items == null) {
                    continue;
                }
                for (Object item : items) {
                    RealtimeSeoulSubwayData data = (RealtimeSeoulSubwayData) item;
                    // Only arrivals whose subwayId is one of the station line's ids are kept;
                    // arrivals on other lines at the same station are dropped.
                    if (subwayIds == null || !java.util.Arrays.asList(subwayIds).contains(data.getSubwayId())) {
                        continue;
                    }
                    // An arrival whose updnLine equals either of the two up-side values goes into
                    // up; every other value goes into down.
                    String updown = data.getUpdnLine();
                    ("\uc0c1\ud589".equals(updown) || "\ub0b4\uc120".equals(updown) ? up : down).add(data);
                }
            }
            // The direction label is the first arrival's own updnLine, or the given fallback when
            // that side has no arrivals.
            views.setTextViewText(R.id.widget_line1, updown(up, "\uc0c1\ud589"));
            views.setTextViewText(R.id.widget_line2, arrivals(context, up));
            views.setTextViewText(R.id.widget_line3, updown(down, "\ud558\ud589"));
            views.setTextViewText(R.id.widget_line4, arrivals(context, down));
            // Second push of the same views, now carrying the title and all four arrival lines.
            manager.updateAppWidget(appWidgetId, views);
        }).start();
    }

    /**
     * The component is reached through the AlarmEntryPoint accessor and cast to Module, which
     * supplies both the DAO and the injected objects.
     */
    private static Module component(Context context) {
        return (Module) EntryPointAccessor.get(context, AlarmEntryPoint.class);
    }

    private static String savedCode(Context context, Class provider, String key) {
        // Mode 0 is Context.MODE_PRIVATE; the file name is the provider class's full name,
        // matching the file each configure screen writes to.
        SharedPreferences prefs = context.getSharedPreferences(provider.getName(), 0);
        return prefs.getString(key, "");
    }

    private static String title(Context context, StationEntity station) {
        // For example a station name and a line short name of "2" give "<name> (2)".
        return station.getName() + " (" + SubwayUtils.getLineShortName(context, station.getLine()) + ")";
    }

    private static String clock(int hour, int minute) {
        // Locale.US keeps ASCII digits whatever the device locale; hour 5 and minute 7 give
        // "05:07".
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }

    private static String updown(ArrayList arrivals, String fallback) {
        return arrivals.isEmpty() ? fallback : ((RealtimeSeoulSubwayData) arrivals.get(0)).getUpdnLine();
    }

    private static String arrivals(Context context, ArrayList arrivals) {
        // A side with no arrivals shows empty_data instead of a blank row.
        if (arrivals.isEmpty()) {
            return context.getString(R.string.empty_data);
        }
        StringBuilder text = new StringBuilder();
        // At most two arrivals, joined by " / ": "<bstatnNm> <arvlMsg2> / <bstatnNm> <arvlMsg2>".
        for (int index = 0; index < arrivals.size() && index < 2; index++) {
            RealtimeSeoulSubwayData data = (RealtimeSeoulSubwayData) arrivals.get(index);
            text.append(index > 0 ? " / " : "").append(data.getBstatnNm()).append(" ").append(data.getArvlMsg2());
        }
        return text.toString();
    }
}

/*
 * Tests of the time, route and realtime home-screen widgets under the Korean locale. configure
 * creates a widget in ShadowAppWidgetManager, runs its configure screen with the widget id, picks
 * the stations, saves, and returns the id. widgetText reads the title and line views of the
 * rendered widget. The clock is set through TimetableTest.clockAt and restored after each test.
 */
package com.dormeno.subway;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.dormeno.subway.ui.widget.RealtimeAppWidget;
import com.dormeno.subway.ui.widget.RealtimeAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.RouteAppWidget;
import com.dormeno.subway.ui.widget.RouteAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.TimeAppWidget;
import com.dormeno.subway.ui.widget.TimeAppWidgetConfigureActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19 widgets: each configure screen saves its station(s) and the widget then shows them. */
@Config(qualifiers = "ko-rKR")
public class WidgetTest extends AppTestCase {
    private static final TimeZone ZONE = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow keeps each created widget and the view rendered for it, which widgetText reads
     * back.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @After
    public void resetClock() {
        TimeZone.setDefault(ZONE);
    }

    /** Configures the widget through its screen and returns the widget's id. */
    private int configure(Class<? extends Activity> screen, int layout, Class provider, String... stations) {
        int id = widgets.createWidget(provider, layout);
        Activity activity = launch(screen, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // One station goes into station_edit. Two stations fill start_station_edit, then
        // end_station_edit with stations[1]. At least one station must be given.
        LastTrainAlertTest.pick((AutoCompleteTextView) view(activity, stations.length == 1 ? "station_edit" : "start_station_edit"), stations[0]);
        if (stations.length > 1) LastTrainAlertTest.pick((AutoCompleteTextView) view(activity, "end_station_edit"), stations[1]);
        click(activity, "add_widget");
        // RESULT_OK with the screen finishing is what marks a saved configuration.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        return id;
    }

    private String widgetText(int id) {
        StringBuilder sb = new StringBuilder();
        // Views missing from a layout are skipped. Each found text ends with '\n', so a check like
        // "24:32\n" matches the end of a line.
        for (int line : new int[] {R.id.widget_title, R.id.widget_line1, R.id.widget_line2, R.id.widget_line3, R.id.widget_line4}) {
            View view = widgets.getViewFor(id).findViewById(line);
            if (view != null) sb.append(((TextView) view).getText()).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void timeWidgetShowsTheNextThreeTrainsEachWay() {
        TimetableTest.clockAt(Calendar.WEDNESDAY, 10, 0);
        int id = configure(TimeAppWidgetConfigureActivity.class, R.layout.time_app_widget, TimeAppWidget.class, "시청");
        String shown = widgetText(id);
        // At 10:00 the three next trains each way are 10:12, 10:32 and 10:52, and 10:18, 10:38 and
        // 10:58.
        assertTrue(shown, shown.startsWith("시청") && shown.contains("10:12  10:32  10:52") && shown.contains("10:18  10:38  10:58"));

        // Opened again, the setup shows the widget's station.
        Activity again = launch(TimeAppWidgetConfigureActivity.class, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        assertTrue(((TextView) view(again, "station_edit")).getText().toString().startsWith("시청"));
    }

    /** After midnight the widget still shows the day before's late trains (hours 24-27). */
    @Test
    public void timeWidgetAfterMidnightShowsTheLateTrainsThenTheEndOfService() {
        // 00:20 on Saturday is still within the late trains of the day before.
        TimetableTest.clockAt(Calendar.SATURDAY, 0, 20);
        int id = configure(TimeAppWidgetConfigureActivity.class, R.layout.time_app_widget, TimeAppWidget.class, "시청");
        String shown = widgetText(id);
        assertTrue(shown, shown.contains("24:32\n") && shown.contains("24:38\n"));

        TimetableTest.clockAt(Calendar.SATURDAY, 0, 40);
        // Redraws the widget at the new clock of 00:40. That is after the last late train at 24:38
        // (00:38), so the end-of-service text is expected.
        new TimeAppWidget().onUpdate(app, AppWidgetManager.getInstance(app), new int[] {id});
        assertTrue(widgetText(id), widgetText(id).contains(app.getString(R.string.end_service)));
    }

    @Test
    public void routeWidgetShowsTheRouteLeavingNow() {
        TimetableTest.clockAt(Calendar.WEDNESDAY, 10, 0);
        String shown = widgetText(configure(RouteAppWidgetConfigureActivity.class, R.layout.route_app_widget, RouteAppWidget.class, "종각", "동대문"));
        // Leaving 종각 at 10:14 and arriving at 동대문 at 10:20 gives the 6 minutes shown.
        assertTrue(shown, shown.contains("종각 → 동대문\n10:14 출발 - 10:20 도착 (6분, 환승 0회)"));
    }

    @Test
    public void realtimeWidgetShowsTheArrivalsOfTheStationsLine() {
        TimetableTest.clockAt(Calendar.WEDNESDAY, 10, 0);
        int id = configure(RealtimeAppWidgetConfigureActivity.class, R.layout.realtime_app_widget, RealtimeAppWidget.class, "시청");
        // Realtime arrivals come in asynchronously, so the test polls until the minutes-left text
        // appears.
        waitUntil("arrivals", () -> widgetText(id).contains("분 후"));
        String shown = widgetText(id);
        assertTrue(shown, shown.startsWith("시청 (1호선)\n상행\n동대문 ") && shown.contains("하행\n서울역 "));
    }

    /** Saving without a station keeps the screen open and the widget unconfigured. */
    @Test
    public void savingWithoutAStationDoesNothing() {
        int id = widgets.createWidget(TimeAppWidget.class, R.layout.time_app_widget);
        Activity activity = launch(TimeAppWidgetConfigureActivity.class, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        click(activity, "add_widget");
        // RESULT_CANCELED with the screen still open shows that nothing was saved.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(activity.isFinishing());
    }
}

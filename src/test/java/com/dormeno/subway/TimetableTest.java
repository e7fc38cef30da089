/*
 * Tests of the station timetable, the ITX timetable and the timetable link, run under the Korean
 * locale. clockAt fakes the time by replacing the default time zone, so the real current instant
 * reads as the chosen weekday and time. resetClock restores the zone after each test. withText
 * finds rows by their exact text, and lastRows scrolls the list to its end so that late rows are
 * laid out before the screen text is read.
 */
package com.dormeno.subway;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.data.db.entity.StationTimeEnt;
import com.dormeno.subway.ui.info.StationInfoActivity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import unnamed.ComponentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8 station and ITX timetables, J22 the timetable link. */
@Config(qualifiers = "ko-rKR")
public class TimetableTest extends AppTestCase {
    /**
     * Captured when the class loads, so resetClock returns to the zone that was in effect before
     * any test changed it.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void resetClock() {
        TimeZone.setDefault(ZONE);
    }

    /** Makes the local clock read this week's day at hour:minute (through the default time zone). */
    static void clockAt(int dayOfWeek, int hour, int minute) {
        // Working in UTC makes the calendar's fields and millis agree with a zero offset, so the
        // difference taken below is the whole offset needed.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        // The day is set within the calendar's current week, so the target may lie before or after
        // now. Even a full week apart is 604,800,000 ms, which still fits the int cast.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // MILLISECOND is left as read, so it cancels out in the difference. The new zone's raw
        // offset equals target minus now, and any Calendar in the default zone then shows the
        // target day and time.
        calendar.set(Calendar.SECOND, 0);
        TimeZone.setDefault(new SimpleTimeZone((int) (calendar.getTimeInMillis() - now), "test"));
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null when none does. Views that are not groups end the loop at once.
     */
    static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String lastRows(TimetableActivity activity) {
        RecyclerView list = activity.getBinding().timeList;
        // RecyclerView binds only the rows in view, so the last rows appear in the screen text
        // only after this scroll.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        return screenText(activity);
    }

    @Test
    public void timetableShowsTheStationsTrainsAndATappedTrainsStops() {
        // 10:00 on a Wednesday selects the first tab, at position 0.
        clockAt(Calendar.WEDNESDAY, 10, 0);
        StationInfoActivity info = launch(StationInfoActivity.class, RealtimeTest.stationIntent("0151"));
        click(info, "timetable_btn");
        TimetableActivity activity = launch(TimetableActivity.class, nextStarted(info));
        assertEquals("시청", activity.getTitle().toString());
        assertEquals(0, activity.getBinding().tabLayout.getSelectedTabPosition());
        waitUntil("times", () -> screenText(activity).contains("10:12"));
        assertTrue(screenText(activity).contains("10:32"));

        ((View) withText(activity.getBinding().timeList, "10:12").getParent()).performClick();
        waitUntil("stops", () -> dialog(activity, "StopStationDialog") != null && screenText(activity).contains("10:20"));
        String stops = screenText(activity);
        assertTrue(stops, stops.contains("10:10") && stops.contains("서울역") && stops.contains("10:20") && stops.contains("동대문"));

        dialog(activity, "StopStationDialog").dismiss();
        withText(activity.getBinding().linesLayout, "2호선").performClick();
        waitUntil("line 2 times", () -> screenText(activity).contains("10:16"));
        String line2 = screenText(activity);
        assertTrue(line2, line2.contains("10:10") && line2.contains("10:16") && !line2.contains("10:12"));
    }

    /** Trains after midnight are stored as hours 24-27 and belong to the previous day's timetable. */
    @Test
    public void afterMidnightTheDayBeforesTimetableListsTheLateTrains() {
        // At 00:30 on Sunday the screen opens on the tab at position 1, which holds the late
        // trains of the day before.
        clockAt(Calendar.SUNDAY, 0, 30);
        // Adds a train at hour 25, minute 5 (shown as 25:05) that the test expects on tab 1 but
        // not on tab 0.
        ComponentManager.applicationComponent(RuntimeEnvironment.getApplication()).metroDao().insertStationTime(
                new StationTimeEnt(0L, "0151", 2, 25, 5, "서울역", "동대문", "U", false, "1999", "Se", ""));
        TimetableActivity activity = launch(TimetableActivity.class, new Intent().putExtra("station_code", "0151"));
        assertEquals(1, activity.getBinding().tabLayout.getSelectedTabPosition());
        // lastRows is called on each poll because the scroll must come after the rows have loaded.
        waitUntil("Saturday's 25:05", () -> lastRows(activity).contains("25:05"));
        assertTrue(lastRows(activity).contains("24:32"));

        activity.getBinding().tabLayout.getTabAt(0).select();
        // After tab 0 is selected the added 25:05 is gone, while 24:32 is listed on both tabs.
        waitUntil("weekday times", () -> !lastRows(activity).contains("25:05"));
        assertTrue(lastRows(activity).contains("24:32"));
    }

    @Test
    public void itxTimetableListsOnlyItxTrains() {
        clockAt(Calendar.WEDNESDAY, 7, 0);
        TimetableActivity timetable = launch(TimetableActivity.class, new Intent().putExtra("station_code", "K117"));
        // The menu item starts the ITX screen by an intent, which is then launched by hand.
        assertTrue(shadowOf(timetable).clickMenuItem(R.id.action_itx_timetable));
        ItxTimetableActivity activity = launch(ItxTimetableActivity.class, nextStarted(timetable));
        assertEquals("ITX 열차 청량리", activity.getTitle().toString());
        waitUntil("ITX times", () -> screenText(activity).contains("07:07"));
        String screen = screenText(activity);
        // 07:00 is listed but 07:30 is not, so the list is limited to ITX departures.
        assertTrue(screen, screen.contains("07:00") && !screen.contains("07:30"));

        ((View) withText(activity.getWindow().getDecorView(), "07:00").getParent()).performClick();
        waitUntil("stops", () -> dialog(activity, "StopStationDialog") != null && screenText(activity).contains("용산"));
        String stops = screenText(activity);
        assertTrue(stops, stops.contains("용산") && stops.contains("07:07"));

        // At the terminus 용산 (three stations back) only the departures are listed.
        dialog(activity, "StopStationDialog").dismiss();
        // Each tap moves one station back. Waiting for the header name before the next tap keeps
        // the taps from overlapping the loads.
        for (String name : new String[] {"왕십리", "옥수", "용산"}) {
            click(activity, "prev_station_layout");
            waitUntil(name, () -> name.contentEquals(activity.getBinding().stationHeader.stationName.getText()));
        }
        waitUntil("용산 times", () -> screenText(activity).contains("07:00"));
        String terminus = screenText(activity);
        assertTrue(terminus, terminus.contains("07:00") && !terminus.contains("07:07"));
    }

    @Test
    public void timetableLinkOpensThatStationAndBackGoesToTheMap() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shining_subway://timetable?station_code=0201"));
        // Resolving through the package manager checks that the manifest routes this scheme and
        // host to TimetableActivity.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(TimetableActivity.class.getName(), target.activityInfo.name);
        TimetableActivity activity = launch(TimetableActivity.class, link);
        // The title is the station name, and the link's code 0201 also opens 시청.
        assertEquals("시청", activity.getTitle().toString());
        // Back on a screen opened by a link starts MainActivity and finishes the timetable.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks realtime arrivals and train positions against a local server that runs the timetable's
 * trains by the clock. Before each test the default time zone is shifted so that local time reads
 * noon, and it is restored afterwards. trains() creates and binds every list row by hand and
 * collects "station>destination" strings per column; the filter tests compare these with allowed
 * sets. stationIntent and text are also used by the photo test.
 */
package com.dormeno.subway;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.view.MetroMapView;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import unnamed.ComponentManager;
import unnamed.SubwayPosition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J9 realtime arrivals and train positions, J22 RealtimeListActivity by URI. */
public class RealtimeTest extends AppTestCase {
    /**
     * The default zone saved by noon() and put back by restore().
     */
    private TimeZone zone;

    /** The local server runs the timetable's trains by the clock: a time zone where it is noon now. */
    @Before
    public void noon() {
        zone = TimeZone.getDefault();
        // Example: at 03:xx UTC, 12 - 3 = 9 gives "GMT+09:00", so local time is 12:xx. At 20:xx
        // UTC, -8 gives "GMT-08:00". %+03d always prints a sign and two digits.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", 12 - hour)));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    /** The card's realtime chip: the server's arrivals agree with the timetable the card showed before. */
    @Test
    public void stationCardChipAndRealtimeList() {
        MainActivity main = showStation("종로3가");
        View card = view(main, "main_header_layout");
        // The timetable's minutes for the second train are read before the realtime chip is
        // pressed, from text shaped "(N분 후)".
        int up = minutes(text(card, R.id.up_time_2), "\\((\\d+)분 후\\)");
        int down = minutes(text(card, R.id.down_time_2), "\\((\\d+)분 후\\)");
        assertTrue(card.findViewById(R.id.realtime_btn).performClick());
        // The wait ends when the up summary shows its destination; the down summary is then
        // checked without a further wait.
        waitUntil("realtime arrivals on the card", () -> text(card, R.id.up_time_2_summary).equals("동대문행"));
        assertEquals("서울역행", text(card, R.id.down_time_2_summary));
        // the second train of each side is 20 minutes or more away: "N분후(<station it is at>)"; a minute may pass between
        assertTrue(Arrays.asList(up, up - 1).contains(minutes(text(card, R.id.up_time_2), "^(\\d+)분후\\(")));
        assertTrue(Arrays.asList(down, down - 1).contains(minutes(text(card, R.id.down_time_2), "^(\\d+)분후\\(")));

        // The second realtime button, in the station menu, opens the full list instead of updating
        // the card.
        assertTrue(view(main, "station_menu_layout").findViewById(R.id.realtime_btn).performClick());
        Intent next = nextStarted(main);
        assertEquals(RealtimeListActivity.class.getName(), next.getComponent().getClassName());
        RealtimeListActivity list = launch(RealtimeListActivity.class, next);
        assertTrue(list.getTitle().toString().contains("Jongno 3(sam)-ga"));
        waitUntil("trains in the list", () -> !trains(list, 1).isEmpty() && !trains(list, 2).isEmpty());
    }

    /** 시청 is on lines 1 and 2: each line chip shows only that line's trains, each on the side it comes from. */
    @Test
    public void trainsFilteredByLineAndDirection() {
        RealtimeListActivity list = launch(RealtimeListActivity.class, stationIntent("0151"));
        waitUntil("line 1 trains", () -> !trains(list, 1).isEmpty() && !trains(list, 2).isEmpty());
        // Subset rather than equality, because trains move with the clock; only the allowed
        // station-and-destination pairs are fixed.
        assertSubset(trains(list, 1), "서울역>동대문", "시청>동대문");
        assertSubset(trains(list, 2), "시청>서울역", "종각>서울역", "종로3가>서울역", "종로5가>서울역", "동대문>서울역");

        ChipGroup chips = (ChipGroup) view(list, "lines_layout");
        assertTrue(chips.findViewWithTag("2").performClick());
        waitUntil("line 2 trains", () -> !trains(list, 1).isEmpty() && !trains(list, 2).isEmpty()
                && !trains(list, 1).toString().contains("서울역"));
        assertSubset(trains(list, 1), "시청>동대문역사문화공원");
        assertSubset(trains(list, 2), "시청>시청", "을지로입구>시청", "을지로3가>시청", "을지로4가>시청", "동대문역사문화공원>시청");
    }

    /** The view button switches list and map (real_view_type); the map shows the same trains at their stations. */
    @Test
    public void mapViewByPreference() {
        RealtimeListActivity list = launch(RealtimeListActivity.class, stationIntent("0153"));
        click(list, "change_view_btn");
        // Mode 0 is MODE_PRIVATE. After one click the stored view type is 1, meaning map view.
        assertEquals(1, list.getSharedPreferences("com.dormeno.subway_preferences", 0).getInt("real_view_type", 0));
        assertEquals(View.GONE, view(list, "list_view").getVisibility());
        MetroMapView map = (MetroMapView) view(list, "metro_map_view");
        assertEquals(View.VISIBLE, map.getVisibility());
        waitUntil("trains on the map", () -> map.realtimeSubwayPositions != null && !map.realtimeSubwayPositions.isEmpty());
        Set<String> seen = new HashSet<>();
        for (SubwayPosition p : map.realtimeSubwayPositions) {
            // direction + label gives keys such as "U동대문행", which are compared with the expected
            // set below.
            seen.add(p.direction + p.label);
            // line 1 lies on y = 600 from 시청 (x 600) to 동대문 (x 1400), 서울역 at (400, 800)
            assertTrue(p.point.toString(), p.point.y == 600 ? p.point.x >= 600 && p.point.x <= 1400 : p.point.x == 400);
        }
        assertEquals(new HashSet<>(Arrays.asList("U동대문행", "D서울역행")), seen);

        // A fresh launch reads real_view_type back, so the map shows without any click.
        RealtimeListActivity again = launch(RealtimeListActivity.class, stationIntent("0153"));
        assertEquals(View.VISIBLE, view(again, "metro_map_view").getVisibility());
    }

    @Test
    public void unsupportedLineShowsNotice() {
        RealtimeListActivity list = launch(RealtimeListActivity.class, stationIntent("1113"));
        // Station 1113 is on a line without realtime support: the notice dialog appears and the
        // activity stays open.
        assertNotNull(dialog(list, "NotSupportDialog"));
        assertTrue(screenText(list).contains(list.getString(R.string.not_support_realtime_position_line)));
        assertFalse(list.isFinishing());
    }

    /** J22: shining_subway://realtime?station_code= opens the list of that station; back goes to the main screen. */
    @Test
    public void deepLinkOpensStationThenMainOnBack() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shining_subway://realtime?station_code=0151"));
        // Resolving through the package manager checks the declared intent filter; the first
        // handler must be the list activity.
        List<?> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        assertEquals(RealtimeListActivity.class.getName(),
                ((android.content.pm.ResolveInfo) handlers.get(0)).activityInfo.name);
        // An explicit class is added while the URI is kept, so the activity still reads
        // station_code from the link data.
        link.setClass(RuntimeEnvironment.getApplication(), RealtimeListActivity.class);
        RealtimeListActivity list = launch(RealtimeListActivity.class, link);
        assertTrue(list.getTitle().toString().contains("City Hall"));
        waitUntil("trains", () -> !trains(list, 1).isEmpty());

        // Back goes through the dispatcher; for a screen opened by link it starts MainActivity and
        // finishes the list.
        list.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted(list).getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    /** The main screen with the card of the station found by typing its name in the search box (J3). */
    static MainActivity showStation(String name) {
        MainActivity main = launch(MainActivity.class);
        AutoCompleteTextView search = (AutoCompleteTextView) view(main, "search_station");
        search.setText(name);
        // Done is sent only after the adapter has suggestions, so the editor action has a station
        // to pick.
        waitUntil("search result", () -> search.getAdapter() != null && search.getAdapter().getCount() > 0);
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View card = view(main, "main_header_layout");
        // isShown needs the card and all its ancestors to be visible; the name check rules out a
        // card left over from an earlier station.
        waitUntil("station card", () -> card.isShown() && name.equals(text(card, R.id.station_name_txt)));
        return main;
    }

    private static int minutes(String shown, String pattern) {
        // find() rather than matches(), so the pattern may match anywhere unless anchored with ^.
        // Example: "12분후(시청)" with "^(\d+)분후\(" gives 12. If nothing matches, the assertion fails
        // with the shown text as its message.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(pattern).matcher(shown);
        assertTrue(shown, m.find());
        return Integer.parseInt(m.group(1));
    }

    static Intent stationIntent(String code) {
        // The station is looked up by code through the app's component and cast to Parcelable for
        // the "station" extra that the realtime and photo screens read.
        Object station = ComponentManager.applicationComponent(RuntimeEnvironment.getApplication()).metroDao().findByCode(code);
        return new Intent().putExtra("station", (android.os.Parcelable) station);
    }

    /** "station>destination" of each train shown in the up (column 1) or down (2) column of every row of the list. */
    static Set<String> trains(Activity activity, int column) {
        RecyclerView list = (RecyclerView) view(activity, "list_view");
        RecyclerView.Adapter adapter = list.getAdapter();
        // A TreeSet keeps the results sorted and drops duplicates, so sets printed in failure
        // messages come out in a stable order.
        Set<String> trains = new TreeSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created and bound away from the screen, so rows beyond the visible area
            // are read too; the view type is taken per position.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            String shown = text(row.itemView, column == 1 ? R.id.real_up_txt : R.id.real_down_txt);
            // One cell may list several trains on separate lines. Empty pieces are skipped and a
            // trailing 행 is dropped, so "동대문행" in the 종로3가 row becomes "종로3가>동대문".
            for (String train : shown.split("\n")) {
                if (!train.isEmpty()) {
                    trains.add(text(row.itemView, R.id.station_name_txt) + ">" + train.replaceAll("행$", ""));
                }
            }
        }
        return trains;
    }

    private static void assertSubset(Set<String> shown, String... allowed) {
        // Passes when every shown entry is allowed. An empty set also passes, which is why callers
        // first wait for non-empty columns.
        assertTrue(shown + " within " + Arrays.toString(allowed), new HashSet<>(Arrays.asList(allowed)).containsAll(shown));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

/*
 * Robolectric tests for bookmarks and recent searches. Routes are bookmarked from the route
 * screen's menu and a station from the timetable's menu. The main screen's bookmark and
 * recent-search dialogs list them and act on a tap. The helpers rebuild menus so visibility
 * reflects the stored state, open the main screen with one of its dialogs, and reach the stored
 * rows through the DAO exposed by the entry point. One row is kept per route: opening the same
 * route again refreshes that row and keeps its bookmark mark. Removing from the bookmark list only
 * clears the mark, while removing from the recent list deletes the row.
 */
package com.dormeno.subway.route;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.AppTestCase;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.BookmarkEntity;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.route.RouteActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AlarmEntryPoint;
import unnamed.EntryPointAccessor;
import unnamed.Module;
import unnamed.StationRepository3;

import static com.dormeno.subway.route.RouteSearchTest.routeIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7 bookmarks and recent searches (tb_bookmark). */
public class BookmarkTest extends AppTestCase {

    /**
     * The DAO comes from the application's entry point, so the test reads the same store the
     * screens write.
     */
    private static StationRepository3 userDao() {
        return (StationRepository3) ((Module) EntryPointAccessor.get(RuntimeEnvironment.getApplication(),
                AlarmEntryPoint.class)).userDao();
    }

    private static Menu menu(RouteActivity activity) {
        // The menu is rebuilt and the looper idled, so the add and remove items show the current
        // bookmark state.
        activity.invalidateOptionsMenu();
        idle();
        return ((Toolbar) view(activity, "toolbar")).getMenu();
    }

    private static void pick(RouteActivity activity, int item) {
        // performIdentifierAction returns true only if the item was handled; idling afterwards
        // lets the database write finish.
        assertTrue(menu(activity).performIdentifierAction(item, 0));
        idle();
    }

    private static MainActivity mainWithDialog(int item) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.dormeno.subway_preferences", 0)
                .edit().putBoolean("permission_check", true).commit();
        MainActivity main = launch(MainActivity.class);
        // The menu item given by the caller opens the dialog: bookmark search or recent search.
        shadowOf(main).clickMenuItem(item);
        idle();
        return main;
    }

    /** Route menu adds the bookmark; Main's bookmark list shows it; a tap opens that route. */
    @Test
    public void bookmarkFromRouteThenPickFromMain() {
        // 0202 to 0150 is the 을지로입구 to 서울역 route, shown below as 을지로입구 → 서울역.
        RouteActivity route = launch(RouteActivity.class, routeIntent("0202", "0150"));
        assertTrue(menu(route).findItem(R.id.action_add_bookmark).isVisible());
        // After adding, the menu must offer removal instead of adding.
        pick(route, R.id.action_add_bookmark);
        assertTrue(menu(route).findItem(R.id.action_remove_bookmark).isVisible());
        assertFalse(menu(route).findItem(R.id.action_add_bookmark).isVisible());

        MainActivity main = mainWithDialog(R.id.action_bookmark_search);
        assertTrue(screenText(main), screenText(main).contains("을지로입구 → 서울역"));
        RecyclerView list = (RecyclerView) view(main, "list_view");
        list.getChildAt(0).performClick();
        idle();
        Intent next = nextStarted(main);
        assertEquals(RouteActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row must start the route screen with both stations as parcelable extras.
        assertEquals("0202", ((StationEntity) next.getParcelableExtra("start_station")).getCode());
        assertEquals("0150", ((StationEntity) next.getParcelableExtra("arrival_station")).getCode());
    }

    /** One row per start/via/arrival: repeats refresh it, keep its mark; removals follow the mark. */
    @Test
    public void oneRowPerRouteAndRemovalByMark() {
        RouteActivity route = launch(RouteActivity.class, routeIntent("0202", "0150"));
        pick(route, R.id.action_add_bookmark);
        // Opening the same route again must refresh the existing row, not add a second one.
        launch(RouteActivity.class, routeIntent("0202", "0150"));
        // "Se" is passed as the DAO methods take it; the same value is used for every lookup here.
        List<BookmarkEntity> rows = userDao().getRecentList("Se");
        assertEquals(1, rows.size());
        assertEquals(Boolean.TRUE, rows.get(0).getMarked());
        assertEquals(1, userDao().getBookmarks("Se").size());

        // Bookmark list: remove -> it stays a recent search; recent list: remove -> gone.
        MainActivity main = mainWithDialog(R.id.action_bookmark_search);
        click(main, "remove_btn");
        assertEquals(0, userDao().getBookmarks("Se").size());
        assertEquals(1, userDao().getRecentList("Se").size());
        main = mainWithDialog(R.id.action_lately_search);
        click(main, "remove_btn");
        assertEquals(0, userDao().getRecentList("Se").size());
    }

    /** Timetable menu: the station alone is bookmarked; picked in Main, that station's card shows (no route). */
    @Test
    public void stationBookmarkFromTimetableShowsItOnMain() {
        // 0152 is 종각; its timetable menu bookmarks the station alone.
        TimetableActivity time = launch(TimetableActivity.class,
                new Intent().putExtra("station", RouteSearchTest.dao().findStation("0152")));
        shadowOf(time).clickMenuItem(R.id.action_add_bookmark);
        idle();
        MainActivity main = mainWithDialog(R.id.action_bookmark_search);
        assertTrue(screenText(main), screenText(main).contains("종각"));
        ((RecyclerView) view(main, "list_view")).getChildAt(0).performClick();
        idle();
        // A station bookmark is handled on the main screen itself, so no activity may be started.
        assertNull(nextStarted(main));
        waitUntil("the card of 종각", () -> view(main, "main_header_layout").isShown()
                && "종각".equals(((TextView) view(main, "station_name_txt")).getText().toString()));
    }
}

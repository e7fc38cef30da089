/*
 * Robolectric tests for the notices on the main screen and the notice board, fed by the test
 * Firestore data. Every test reaches the main screen through mainFromIntro, which lets the
 * launcher screen load the start-up data and then launches the main screen with the very intent
 * the launcher started. That keeps the loaded notices in the session. The emergency-notice test
 * steers the dialog's seven-day rule by rewriting two stored preference values. The link-notice
 * test checks that a closed notice's id is stored and stays hidden on later launches.
 */
package com.dormeno.subway.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormeno.subway.AppTestCase;
import com.dormeno.subway.R;
import com.dormeno.subway.ui.board.BoardActivity;
import com.dormeno.subway.ui.intro.IntroActivity;
import com.dormeno.subway.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J16: the notices and links of the main screen and the notice board, from Firestore. */
public class NoticesTest extends AppTestCase {

    /** The main screen as the launcher opens it, after its first start. */
    static MainActivity mainFromIntro() {
        // The permission_check flag is stored before the launcher starts. The same flag is also
        // set in BookmarkTest before the main screen is launched.
        MetroMapTest.prefs().edit().putBoolean("permission_check", true).commit();
        IntroActivity intro = launch(IntroActivity.class);
        // A one-element array lets the lambda keep the intent it polls for. waitUntil repeats
        // until the launcher has started its next activity.
        Intent[] next = new Intent[1];
        waitUntil("the main screen", () -> (next[0] = nextStarted(intro)) != null);
        // Reusing the launcher's own intent keeps whatever extras it passed to the main screen.
        return launch(MainActivity.class, next[0]);
    }

    @Test
    public void emergencyNoticeShowsAgainOnlyAfterSevenDays() {
        MainActivity main = mainFromIntro();
        assertNotNull(dialog(main, "EmergencyNoticeDialog"));
        assertTrue(screenText(main).contains("일부 구간 열차가 지연 운행 중입니다."));
        // Showing the dialog stores two values: the time it was shown and the notice's id. The id
        // is the notice's update time in milliseconds, as the next line asserts.
        long shownAt = MetroMapTest.prefs().getLong("enotice_not_show_check_date", 0);
        assertEquals(main.getSessionData().emergencyNotice.getUpdateTime().getTime(), MetroMapTest.prefs().getLong("enotice_not_show_id", 0));

        MetroMapTest.prefs().edit().putLong("enotice_not_show_check_date", shownAt - 6 * 86_400_000L).commit();
        assertNull(dialog(launch(MainActivity.class), "EmergencyNoticeDialog"));
        MetroMapTest.prefs().edit().putLong("enotice_not_show_check_date", shownAt - 8 * 86_400_000L).commit();
        assertNotNull(dialog(launch(MainActivity.class), "EmergencyNoticeDialog"));
        MetroMapTest.prefs().edit().putLong("enotice_not_show_id", 1L).commit(); // another notice: shown at once
        assertNotNull(dialog(launch(MainActivity.class), "EmergencyNoticeDialog"));
    }

    @Test
    public void linkNoticeOpensItsPageAndStaysClosedOnceClosed() {
        MainActivity main = mainFromIntro();
        assertTrue(view(main, "link_notice_layout").isShown());
        assertEquals("새 기능 안내", ((TextView) view(main, "link_notice_txt")).getText().toString());
        click(main, "link_notice_txt");
        // A tap on the notice text starts a view of the notice's link.
        assertEquals("https://example.com/news", nextStarted(main).getDataString());

        MainActivity again = launch(MainActivity.class);
        assertTrue(view(again, "link_notice_layout").isShown());
        click(again, "link_notice_close_btn");
        assertEquals(View.GONE, view(again, "link_notice_layout").getVisibility());
        // Closing the notice stores its id. The fresh launch on the next line then keeps the
        // layout gone.
        assertEquals("link-notice-1", MetroMapTest.prefs().getString("close_link_notice_id", ""));
        assertEquals(View.GONE, view(launch(MainActivity.class), "link_notice_layout").getVisibility());
    }

    @Test
    public void drawerLinkMenuOpensItsPage() {
        MainActivity main = mainFromIntro();
        ViewGroup menus = (ViewGroup) view(main, "link_menu_layout");
        // The test data holds two link menus, in this order.
        assertEquals(2, menus.getChildCount());
        View first = menus.getChildAt(0);
        assertEquals("분실물 센터", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("유실물 통합 포털", ((TextView) first.findViewById(R.id.summary)).getText().toString());
        // The tap goes to the row's content_layout, not the row itself, because that is the view
        // that opens the page.
        first.findViewById(R.id.content_layout).performClick();
        Intent page = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.lost112.go.kr/", page.getDataString());
    }

    @Test
    public void noticeBoardListsTheNoticesNewestFirst() {
        MainActivity main = mainFromIntro();
        click(main, "notice_board_btn");
        BoardActivity board = launch(BoardActivity.class, nextStarted(main));
        // The board loads its notices asynchronously, so the test waits for the older one to
        // appear before reading the screen.
        waitUntil("the notices", () -> screenText(board).contains("지난 공지"));
        String shown = screenText(board);
        // Newest first means the delay notice's text comes before the older notice's text. The
        // whole screen text is the failure message.
        assertTrue(shown, shown.indexOf("운행 지연 안내") < shown.indexOf("지난 공지"));
    }
}

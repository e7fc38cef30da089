/*
 * Drives the admin screens under Robolectric and checks what they leave behind in Firestore, in
 * the station map table and at the image endpoints. Each test launches a screen, works its views
 * by id name, follows the intent it starts into the next screen and reads the stored result back:
 * Firestore documents by title, the newest serviceStatus, or HTTP responses. signIn must follow
 * directly after the click that starts sign-in, since it takes the next started intent as the
 * sign-in request. The private helpers find rows, dialogs and documents for the assertions.
 */
package com.dormeno.subway;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.data.net.ApiServices;
import com.dormeno.subway.ui.admin.AdminActivity;
import com.dormeno.subway.ui.admin.AdminBoardActivity;
import com.dormeno.subway.ui.admin.AdminIntroActivity;
import com.dormeno.subway.ui.admin.AdminLinkMenuActivity;
import com.dormeno.subway.ui.admin.AdminMenuActivity;
import com.dormeno.subway.ui.admin.AdminNoticeActivity;
import com.dormeno.subway.ui.admin.AdminStationImageActivity;
import com.dormeno.subway.ui.admin.AdminStationImageDetailActivity;
import com.dormeno.subway.ui.admin.AdminStatusActivity;
import com.dormeno.subway.ui.admin.SetStationPointMapActivity;
import com.dormeno.subway.ui.set.SettingActivity;
import com.dormeno.subway.view.SubwayMapView;
import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24: the admin screens, started by Intent, on the Firestore and sign-in stand-ins and the MetroCom replacement. */
public class AdminScreensTest extends AppTestCase {

    /** Intro -> admin -> sign-in -> board and link menus: each new entry is stored (the notice under the user), listed,
     * and its row button activates it. */
    @Test
    public void adminSignsInAndPostsNoticeAndLinkMenu() {
        // The admin screen is launched from the intent the intro started, so it opens exactly as
        // the menu click asked.
        AdminIntroActivity intro = launch(AdminIntroActivity.class);
        click(intro, "menu_admin");
        AdminActivity admin = launch(AdminActivity.class, nextStarted(intro));
        // The first login click only starts sign-in; signIn completes it, and the second click
        // then shows the account name, the part of the address before the at sign.
        click(admin, "login_btn");
        signIn(admin, "chief@example.com");
        click(admin, "login_btn");
        assertEquals("chief", text(admin, "login_btn"));

        click(admin, "update_app_board_btn");
        AdminBoardActivity board = launch(AdminBoardActivity.class, nextStarted(admin));
        type(board, "title_edit", "Line 2 night works");
        type(board, "content_edit", "Trains end at 23:00.");
        click(board, "add_notice_btn");
        // stored demands exactly one matching document, so posting the same title twice would fail
        // here.
        DocumentSnapshot notice = stored("eNotices", "Line 2 night works");
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), notice.getString("userId"));
        // New notices start inactive; only the row's button turns them on.
        assertEquals(Boolean.FALSE, notice.getBoolean("active"));
        // The list fills asynchronously, so the test waits for the title instead of reading it at
        // once.
        waitUntil("the notice listed", () -> screenText(board).contains("Line 2 night works"));

        row(board, "contents_list", "Line 2 night works").findViewById(R.id.activity_btn).performClick();
        idle();
        // Read again from Firestore, because the snapshot taken above does not change after the
        // click.
        assertEquals(Boolean.TRUE, stored("eNotices", "Line 2 night works").getBoolean("active"));

        // Back on the same admin screen, still signed in, so the link menu is stored without
        // another sign-in.
        click(admin, "update_app_link_menu_btn");
        AdminLinkMenuActivity links = launch(AdminLinkMenuActivity.class, nextStarted(admin));
        type(links, "title_edit", "Lost and found");
        type(links, "link_edit", "https://example.com/lost");
        type(links, "content_edit", "Items left on trains.");
        click(links, "add_menu_btn");
        assertEquals("Items left on trains.", stored("linkMenus", "Lost and found").getString("contents"));
        waitUntil("the menu listed", () -> screenText(links).contains("https://example.com/lost"));
        row(links, "contents_list", "Lost and found").findViewById(R.id.activity_btn).performClick();
        idle();
        assertEquals(Boolean.TRUE, stored("linkMenus", "Lost and found").getBoolean("active"));
    }

    /** Settings' admin entry never opens: no password is made for it. */
    @Test
    public void settingsAdminGateStaysShut() {
        SettingActivity setting = launch(SettingActivity.class);
        // Tries an empty password and two common guesses; none may open the admin intro.
        for (String password : new String[]{"", "admin", "0000"}) {
            type(setting, "admin_pw_edit", password);
            click(setting, "admin_btn");
            // Drains every intent each attempt started, so one attempt's intents are never checked
            // against the next password.
            for (Intent started; (started = nextStarted(setting)) != null; ) {
                assertFalse(password, started.getComponent().getClassName().equals(AdminIntroActivity.class.getName()));
            }
        }
    }

    /** Adding a link menu asks for sign-in first (backing out of it closes the screen); signed in, an empty title is
     * refused; activating the new menu asks first. */
    @Test
    public void addingLinkMenuNeedsSignIn() {
        AdminMenuActivity menus = launch(AdminMenuActivity.class);
        // Without a signed-in user the add item only shows a dialog asking to log in.
        shadowOf(menus).clickMenuItem(R.id.action_add_link_menu);
        idle();
        assertTrue(screenText(menus).contains(menus.getString(R.string.need_login_and_retry)));
        positive();
        // Accepting the dialog starts the sign-in screen; a cancelled result then makes the
        // activity finish.
        Intent cancelled = nextStarted(menus);
        assertEquals(KickoffActivity.class.getName(), cancelled.getComponent().getClassName());
        shadowOf(menus).receiveResult(cancelled, Activity.RESULT_CANCELED, null);
        assertTrue(menus.isFinishing());

        // A fresh screen is needed because the first one is finishing.
        AdminMenuActivity again = launch(AdminMenuActivity.class);
        shadowOf(again).clickMenuItem(R.id.action_add_link_menu);
        idle();
        positive();
        signIn(again, "editor@example.com");
        // Once signed in, the same menu item opens the add dialog instead of the login prompt.
        shadowOf(again).clickMenuItem(R.id.action_add_link_menu);
        idle();
        type(again, "edit_contents", "Timetable changes");
        type(again, "edit_link", "https://example.com/changes");
        click(again, "btn_right");
        // With an empty title the right button leaves the dialog open and nothing is stored.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        type(again, "edit_title", "Changes");
        click(again, "btn_right");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        DocumentSnapshot menu = stored("linkMenus", "Changes");
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), menu.getString("userId"));
        assertEquals("https://example.com/changes", menu.getString("link"));
        assertEquals(Boolean.FALSE, menu.getBoolean("active"));

        waitUntil("the menu listed", () -> screenText(again).contains("Changes"));
        row(again, "recycler_view", "Changes").findViewById(R.id.activity_btn).performClick();
        idle();
        // Activation first asks for confirmation, so the menu stays inactive until the positive
        // button is pressed.
        assertEquals(Boolean.FALSE, stored("linkMenus", "Changes").getBoolean("active"));
        positive();
        assertEquals(Boolean.TRUE, stored("linkMenus", "Changes").getBoolean("active"));
    }

    /** The status screen shows the newest serviceStatus and writes this app's version and the chosen ad type into it. */
    @Test
    public void statusScreenUpdatesServiceStatus() throws Exception {
        AdminStatusActivity status = launch(AdminStatusActivity.class);
        // The installed version name comes from the package manager, the same value the screen
        // shows and later writes.
        String installed = status.getPackageManager().getPackageInfo(status.getPackageName(), 0).versionName;
        assertEquals(installed, text(status, "current_app_version"));
        assertEquals("2026.04.02", text(status, "current_db_time"));
        assertEquals(newestStatus().getString("appVersion"), text(status, "server_app_version"));

        // Choosing the adfit radio and updating writes a new serviceStatus document, which
        // newestStatus finds by its latest updateTime.
        view(status, "current_adfit").performClick();
        click(status, "update_status_btn");
        assertEquals("adfit", newestStatus().getString("adType"));
        assertEquals(installed, newestStatus().getString("appVersion"));
        // The server-side radio follows the document just written.
        assertTrue(((android.widget.RadioButton) view(status, "server_adfit")).isChecked());
    }

    /** A link notice is stored active, shown until the end of the day picked. */
    @Test
    public void noticeScreenStoresLinkNoticeUntilPickedDay() {
        AdminNoticeActivity notice = launch(AdminNoticeActivity.class);
        // The date button starts on today's date in yyyy-MM-dd with the default locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), text(notice, "fire_time_btn"));
        click(notice, "fire_time_btn");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, Calendar.JANUARY, 15);
        // The picked date reaches the button only through the dialog's positive button.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2030-01-15", text(notice, "fire_time_btn"));
        type(notice, "title_edit", "Map update");
        type(notice, "content_edit", "New lines on the map.");
        type(notice, "link_edit", "https://example.com/map");
        click(notice, "add_notice_btn");

        DocumentSnapshot stored = stored("linkNotices", "Map update");
        assertEquals("New lines on the map.", stored.getString("content"));
        assertEquals(Boolean.TRUE, stored.getBoolean("active"));
        Calendar end = Calendar.getInstance();
        end.setTime(stored.getDate("fireTime"));
        // fireTime is the last second of the picked day, so the notice stays shown for that whole
        // day.
        assertEquals("2030-01-15 23:59:59", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(end.getTime()));
    }

    /** An uploaded photo is listed for the admin; approving it puts it on its station's public list. */
    @Test
    public void approvingPhotoShowsItAtItsStation() throws Exception {
        OkHttpClient http = new OkHttpClient();
        // Uploaded before the screen opens, so the first load already includes it.
        upload(http, "Plaza exit");
        String publicList = ApiServices.baseUrl() + "metrocom/images?line=2&station_nm=%EC%8B%9C%EC%B2%AD";

        AdminStationImageActivity list = launch(AdminStationImageActivity.class);
        waitUntil("the photo listed", () -> screenText(list).contains("Plaza exit"));
        row(list, "list_view", "Plaza exit").performClick();
        AdminStationImageDetailActivity detail = launch(AdminStationImageDetailActivity.class, nextStarted(list));
        // Before approval the photo is absent from the public list.
        assertFalse(get(http, publicList).contains("Plaza exit"));
        click(detail, "approval_check");
        // Approval is answered asynchronously; the detail screen's RESULT_OK marks it done.
        waitUntil("the approval answered", () -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        assertTrue(get(http, publicList).contains("Plaza exit"));
    }

    /** More photos than a page: the list loads the next page at its end, again after the active-only filter. */
    @Test
    public void photoListLoadsNextPageAtItsEnd() throws Exception {
        OkHttpClient http = new OkHttpClient();
        // Twenty-one uploads, one more than the twenty rows the first page holds, so a second page
        // must exist.
        for (int i = 0; i < 21; i++) {
            upload(http, "Photo " + i);
        }
        AdminStationImageActivity list = launch(AdminStationImageActivity.class);
        RecyclerView rows = (RecyclerView) view(list, "list_view");
        waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 20);
        // Reaching the last row of the first page is what makes the list load more.
        rows.scrollToPosition(19);
        waitUntil("the next page", () -> rows.getAdapter().getItemCount() > 20);

        // The active-only filter reloads from the first page, so the count drops back to twenty.
        view(list, "active_only_check").performClick();
        waitUntil("the first page again", () -> rows.getAdapter().getItemCount() == 20);
        // Scrolling back to the top first makes the next scroll to row 19 a fresh move to the end
        // again.
        rows.scrollToPosition(0);
        idle();
        rows.scrollToPosition(19);
        waitUntil("the next page again", () -> rows.getAdapter().getItemCount() > 20);
    }

    /** A tap on the map, then a station's save button, stores that point in tb_station_map under the map's type. */
    @Test
    public void mapPointIsSavedForStation() {
        // The region extra selects which map the screen loads.
        SetStationPointMapActivity points = launch(SetStationPointMapActivity.class, new Intent().putExtra("metro_region", "Se"));
        SubwayMapView map = (SubwayMapView) view(points, "map_view");
        android.graphics.Canvas screen = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(map.getWidth(), map.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Draws the map onto an offscreen bitmap at each check until the map reports ready.
        waitUntil("the map image", () -> { map.draw(screen); return map.isReady(); });
        RecyclerView list = (RecyclerView) view(points, "station_list");
        String before = rowText(list);
        // Saving before any tap must leave the row's coordinates unchanged.
        list.getChildAt(0).findViewById(R.id.save_point).performClick();
        idle();
        assertEquals("nothing saved before a tap", before, rowText(list));

        long now = android.os.SystemClock.uptimeMillis();
        // A single tap at screen point (40, 60), down and up 50 ms apart.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 60, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40, 60, 0));
        // Idling past the double-tap timeout leaves the tap no longer waiting for a second one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 10));
        // The pin holds map coordinates, which can differ from the screen point tapped.
        android.graphics.PointF point = map.pinPoints.get(0);
        list.getChildAt(0).findViewById(R.id.save_point).performClick();
        idle();
        // The row text ends in "x, y"; the regex swaps in the rounded pin, e.g. a pin at (12.6,
        // 30.4) gives "13, 30".
        assertEquals(before.replaceAll("\\d+, \\d+$", Math.round(point.x) + ", " + Math.round(point.y)), rowText(list));
        // Counts table rows with the map's type and the rounded pin coordinates.
        try (Cursor saved = points.getStationDao().database.query("SELECT count(*) FROM tb_station_map"
                + " WHERE type = 'CSE' AND x = ? AND y = ?", new Object[]{Math.round(point.x), Math.round(point.y)})) {
            assertTrue(saved.moveToNext());
            // Exactly one such row, so the save neither failed nor duplicated.
            assertEquals(1, saved.getInt(0));
        }
    }

    /**
     * Only the first attached row is read, the row the tests save from.
     */
    private static String rowText(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.station_name_txt)).getText().toString();
    }

    /** Finishes the sign-in the activity started: the stand-in's form, and its result handed back. */
    private static void signIn(Activity from, String email) {
        // The next started intent must be the sign-in screen; anything else fails the assertion.
        Intent request = nextStarted(from);
        assertEquals(KickoffActivity.class.getName(), request.getComponent().getClassName());
        KickoffActivity kickoff = launch(KickoffActivity.class, request);
        kickoff.emailField.setText(email);
        kickoff.passwordField.setText("secret");
        kickoff.signInButton.performClick();
        // The sign-in screen's result code and intent go back to the activity that asked, as if it
        // had returned.
        shadowOf(from).receiveResult(request, shadowOf(kickoff).getResultCode(), shadowOf(kickoff).getResultIntent());
        idle();
    }

    /**
     * Presses the positive button of the latest dialog, which must be an AlertDialog or the cast
     * fails.
     */
    private static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void type(Activity activity, String idName, String text) {
        ((EditText) view(activity, idName)).setText(text);
    }

    /** The row of the list that shows the text. */
    private static View row(Activity activity, String listId, String text) {
        // Searches only the attached children, so the row must be laid out on screen.
        RecyclerView list = (RecyclerView) view(activity, listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        // A missing row fails the test with the text that was looked for.
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth first, returns true for the first TextView whose text contains the given text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static DocumentSnapshot stored(String collection, String title) {
        List<DocumentSnapshot> found = FirebaseFirestore.getInstance().collection(collection)
                .whereEqualTo("title", title).get().getResult().getDocuments();
        // Exactly one document per title, otherwise the message names the collection and title.
        assertEquals(collection + " " + title, 1, found.size());
        return found.get(0);
    }

    private static DocumentSnapshot newestStatus() {
        // Newest by updateTime; get(0) throws when the collection is empty.
        return FirebaseFirestore.getInstance().collection("serviceStatus")
                .orderBy("updateTime", Query.Direction.DESCENDING).limit(1).get().getResult().getDocuments().get(0);
    }

    /** A photo of 시청 (line 2) uploaded to the MetroCom replacement. */
    private static void upload(OkHttpClient http, String title) throws Exception {
        // A form with region, line, station name, title, an empty link and a three-byte JPEG as
        // the image.
        RequestBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("region", "Se").addFormDataPart("line", "2").addFormDataPart("station_nm", "시청")
                .addFormDataPart("title", title).addFormDataPart("link", "")
                .addFormDataPart("image", "p.jpg", RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/jpeg")))
                .build();
        // Sends the owner token header; the response is closed at once and only its arrival
        // matters.
        http.newCall(new Request.Builder().url(ApiServices.baseUrl() + "metrocom/images")
                .header("X-Access-Token", "owner-1").post(upload).build()).execute().close();
    }

    private static String get(OkHttpClient http, String url) throws Exception {
        // try-with-resources closes the response after its body has been read as a string.
        try (okhttp3.Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}

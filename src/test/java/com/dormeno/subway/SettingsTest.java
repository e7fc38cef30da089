/*
 * Checks that choices on the settings screen are saved to shared preferences, read back on
 * reopening, and change other screens: route walk times, the order of the station card's sides,
 * the weather line and the app language. Settings are opened through the main screen's button, so
 * the launched intent is the one the app builds. After each test the default time zone and the app
 * locales are restored, since some tests change them.
 */
package com.dormeno.subway;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.dormeno.subway.ui.intro.IntroActivity;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.set.SettingActivity;

import org.junit.After;
import com.dormeno.subway.main.MetroMapTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import unnamed.ComponentManager;
import unnamed.PreferenceStore;
import unnamed.RouteBuilder;
import unnamed.RouteItem;
import unnamed.StationDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18: the settings are saved, shown again, and change what the other screens do. */
public class SettingsTest extends AppTestCase {
    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(ZONE);
        // An empty locale list puts the app back on the system language after the language test
        // sets "en".
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    /** A tap on a switch or radio button (they have no click listener of their own). */
    private static void tap(Activity activity, String id) {
        view(activity, id).performClick();
        idle();
    }

    private static SettingActivity openSettings(MainActivity main) {
        click(main, "setting_btn");
        return launch(SettingActivity.class, nextStarted(main));
    }

    @Test
    public void choicesAreSavedAndShownAgain() {
        SettingActivity settings = openSettings(launch(MainActivity.class));
        // The slider value is set directly; its listener is expected to save it as walk_speed.
        settings.getBinding().sliderWalkSpeed.setValue(1.5f);
        tap(settings, "show_weather_switch");
        tap(settings, "up_down_position_switch");
        assertEquals(1.5f, MetroMapTest.prefs().getFloat("walk_speed", 0f), 0f);
        assertFalse(MetroMapTest.prefs().getBoolean("show_weather", true));
        assertFalse(MetroMapTest.prefs().getBoolean("normal_order", true));
        // With normal_order off, the preview shows 남영 in the previous-station slot.
        assertEquals("남영", settings.getBinding().stationPreview.tvPrevStation.getText().toString());

        SettingActivity again = launch(SettingActivity.class);
        assertEquals(1.5f, again.getBinding().sliderWalkSpeed.getValue(), 0f);
        assertFalse(again.getBinding().swShowWeather.isChecked());
        // The theme switch is never tapped, so its checked state comes from the stored or default
        // value.
        assertTrue(again.getBinding().swAppTheme.isChecked());
    }

    @Test
    public void languageChoiceAsksToRestartTheApp() {
        SettingActivity settings = launch(SettingActivity.class);
        tap(settings, "en_lang_btn");
        assertEquals(2, MetroMapTest.prefs().getInt("choose_language", 0));
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // Choosing a language finishes settings and restarts it with change_lang set, which makes
        // the new instance show the restart dialog.
        assertTrue(settings.isFinishing());
        Intent reopened = nextStarted(settings);
        assertTrue(reopened.getBooleanExtra("change_lang", false));

        SettingActivity asking = launch(SettingActivity.class, reopened);
        assertNotNull(dialog(asking, "ChangeLangDialog"));
        click(asking, "btn_confirm");
        // The restart intent is read from the application's shadow rather than the activity's.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dormeno.subway.ui.intro.IntroActivity", restart.getComponent().getClassName());
        // Masking keeps only the two task flags, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags()
                & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void wrongAdminPasswordOpensNothing() {
        SettingActivity settings = launch(SettingActivity.class);
        ((EditText) view(settings, "admin_pw_edit")).setText("0000");
        click(settings, "admin_btn");
        // A wrong password starts no activity, so nextStarted returns null.
        assertNull(nextStarted(settings));
    }

    @Test
    public void walkSpeedShortensTransferWalks() {
        SettingActivity settings = launch(SettingActivity.class);
        StationDao dao = ComponentManager.applicationComponent(settings).metroDao();
        // At the default speed the 시청 transfer walk takes 3 minutes; at speed 2.0 it drops to 2.
        assertEquals(3, transferWalk(settings, dao));
        settings.getBinding().sliderWalkSpeed.setValue(2.0f);
        assertEquals(2, transferWalk(settings, dao));
    }

    /** The walk of the 시청 transfer (gate: 3 minutes) on the way from 서울역 (line 1) to 을지로입구 (line 2). */
    private static int transferWalk(Context context, StationDao dao) {
        // Builds the 서울역 to 을지로입구 route directly, without the UI, so the current walk_speed
        // preference is what changes the result.
        RouteBuilder builder = new RouteBuilder(context, dao, new PreferenceStore(context), dao.findByCode("0150"), null,
                dao.findByCode("0202"), "Se");
        Calendar at = Calendar.getInstance();
        // Departure is fixed at 10:00 today, so the result does not depend on when the test runs.
        at.set(Calendar.HOUR_OF_DAY, 10);
        at.set(Calendar.MINUTE, 0);
        int walk = 0;
        for (Object item : builder.buildRoute(0, (ArrayList) builder.findCandidateRoutes().get(0), 1, at, null, null).items) {
            Integer minutes = ((RouteItem) item).walkMinutes;
            // Keeps the largest walk among the route's items; items without a walk hold null and
            // are skipped.
            if (minutes != null) walk = Math.max(walk, minutes);
        }
        return walk;
    }

    @Test
    public void stationOrderSwapsTheCardSides() {
        // A controller is kept so the main screen can be paused and resumed around the settings
        // change, as it would be while in the background.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = FacilitiesTest.awaitMap(controller.get());
        String[] before = showStation(main);

        SettingActivity settings = openSettings(main);
        controller.pause();
        tap(settings, "up_down_position_switch");
        controller.resume();
        idle();
        // After resume the card is hidden, so showStation must tap the map again to rebuild it in
        // the new order.
        assertNotEquals(View.VISIBLE, main.getBinding().content.stationInfo.cardLayout.getVisibility());
        String[] after = showStation(main);
        // The swapped order exchanges the previous and next names and their Korean sub-texts.
        assertEquals(before[0], after[1]);
        assertEquals(before[1], after[0]);
        assertEquals(before[2], after[3]);
        assertEquals(before[3], after[2]);
    }

    /** Taps 종로3가 (line 1) on the map; its card's previous and next station, then their Korean sub-texts. */
    private static String[] showStation(MainActivity main) {
        main.getViewModel().focusPoint.update(new android.graphics.PointF(1000, 600));
        waitUntil("the station card", () -> main.getBinding().content.stationInfo.cardLayout.getVisibility() == View.VISIBLE);
        return new String[] {text(main, "prev_station_txt"), text(main, "next_station_txt"),
                text(main, "prev_station_sub_txt"), text(main, "next_station_sub_txt")};
    }


    @Test
    public void weatherLineFollowsShowWeather() {
        MetroMapTest.atHour(12);
        // The network country and the permission flag are set before the intro launches, so it
        // proceeds to start MainActivity.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso("kr");
        MetroMapTest.prefs().edit().putBoolean("permission_check", true).commit();
        IntroActivity intro = launch(IntroActivity.class);
        Intent[] next = new Intent[1];
        // A lambda cannot assign to a local variable, so the captured intent is stored in an array
        // element.
        waitUntil("the main screen", () -> (next[0] = nextStarted(intro)) != null);
        MainActivity main = launch(MainActivity.class, next[0]);
        waitUntil("the weather line", () -> main.getBinding().content.weatherLayout.getVisibility() == View.VISIBLE);

        tap(openSettings(main), "show_weather_switch");
        // A new main screen reads show_weather again; with the switch tapped off, the weather line
        // stays hidden.
        MainActivity later = launch(MainActivity.class);
        assertNotEquals(View.VISIBLE, later.getBinding().content.weatherLayout.getVisibility());
    }
}

/*
 * Robolectric tests for the weather line on the main screen. Each test fixes the hour through
 * MetroMapTest.atHour and the network country through the telephony shadow before opening the
 * screen. The line must show a Seoul forecast at midday in Korea, and stay hidden abroad, at
 * 23:00, or when the server version is lower than the installed one.
 */
package com.dormeno.subway.main;

import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.dormeno.subway.AppTestCase;
import com.dormeno.subway.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17: the weather line of the main screen, from the weather service. */
public class WeatherTest extends AppTestCase {
    /**
     * The default zone is captured once and put back after each test, so a zone change made while
     * setting the hour does not leak into later tests.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    private static void network(String country) {
        // The telephony shadow reports this ISO country code as the current network.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso(country);
    }

    private static int weatherShown(MainActivity main) {
        return main.getBinding().content.weatherLayout.getVisibility();
    }

    @Test
    public void weatherLineShowsTheRegionsForecast() {
        MetroMapTest.atHour(12);
        network("kr");
        MainActivity main = NoticesTest.mainFromIntro();
        waitUntil("the weather line", () -> weatherShown(main) == View.VISIBLE);
        String line = ((TextView) view(main, "weather_summary")).getText().toString();
        // The forecast text must start with the Seoul summary and fit on one line.
        assertTrue(line, line.startsWith("○ (종합) 서울은 ") && !line.contains("\n"));
    }

    @Test
    public void noWeatherAbroadAtNightOrWhenTheInstalledVersionIsNewer() {
        MetroMapTest.atHour(12);
        network("us");
        MainActivity abroad = NoticesTest.mainFromIntro();
        network("kr");
        MetroMapTest.atHour(23);
        MainActivity night = launch(MainActivity.class);
        MetroMapTest.atHour(12);
        // A server version below the installed one, with the hour back at 12 and Korea as the
        // country, isolates the version rule.
        night.getSessionData().serviceStatus.setAppVersion("0.9.9");
        MainActivity older = launch(MainActivity.class);
        // Idling once lets all three screens finish their asynchronous work before the visibility
        // checks.
        idle();
        assertNotEquals(View.VISIBLE, weatherShown(abroad));
        assertNotEquals(View.VISIBLE, weatherShown(night));
        assertNotEquals(View.VISIBLE, weatherShown(older));
    }
}

/*
 * Checks that an ex_location link resolves to MainActivity, and that opening it with coordinates
 * shows the card of 서울역 without an emergency notice dialog.
 */
package com.dormeno.subway.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dormeno.subway.AppTestCase;
import com.dormeno.subway.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** J22: the main screen opened by a location link shows the station nearest to it. */
public class MainDeepLinkTest extends AppTestCase {

    @Test
    public void locationLinkShowsTheNearestStation() {
        MainActivity started = NoticesTest.mainFromIntro();
        // Removing the stored notice key means the null check below does not rest on a notice
        // hidden earlier.
        MetroMapTest.prefs().edit().remove("enotice_not_show_id").commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shining_subway://ex_location?latitude=37.5548&longitude=126.9705"));
        ResolveInfo handler = started.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), handler.activityInfo.name);

        // The explicit class name makes the launch target MainActivity while keeping the link's
        // data.
        MainActivity main = MetroMapTest.openMain(link.setClassName(started, handler.activityInfo.name));
        MetroMapTest.waitForCard(main, "서울역");
        assertNull(dialog(main, "EmergencyNoticeDialog"));
    }
}

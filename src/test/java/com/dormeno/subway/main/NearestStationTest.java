/*
 * Robolectric tests for the main screen's location button. One plants a GPS fix, grants the
 * permission request the button makes and expects the nearest station's card. The other flags both
 * permissions as needing a rationale, expects a dialog instead of a request, and checks that the
 * dialog's confirm button starts the app-details settings page. Both tests open the screen through
 * MetroMapTest.openMain and reach views by their id names through the AppTestCase helpers.
 */
package com.dormeno.subway.main;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.dormeno.subway.AppTestCase;
import com.dormeno.subway.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J4: the location button of the main screen shows the station nearest to the device. */
public class NearestStationTest extends AppTestCase {
    /**
     * Both location permissions; the refusal test flags each one, so the button sees a rationale
     * case whichever of them it checks.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void grantedLocationShowsTheNearestStation() {
        Application app = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5661);
        here.setLongitude(126.9830);
        here.setTime(System.currentTimeMillis());
        // The shadow LocationManager returns this fix as the last known GPS location. It is
        // planted before the screen opens, so any read the app makes after the grant gets these
        // coordinates.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = MetroMapTest.openMain(new Intent());

        click(main, "location_btn");
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The request code is read back here so that the same code, 1, can be passed to
        // onRequestPermissionsResult below.
        assertEquals(1, asked.requestCode);
        // Robolectric only records the request and never answers it. The test therefore grants the
        // permissions in the shadow application, so permission checks agree, and then delivers the
        // result itself with one GRANTED entry per requested permission.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The planted coordinates must resolve to this station's card.
        MetroMapTest.waitForCard(main, "을지로입구");
    }

    @Test
    public void onceRefusedTheButtonPointsToTheAppSettings() {
        MainActivity main = MetroMapTest.openMain(new Intent());
        for (String permission : LOCATION) {
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        click(main, "location_btn");
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertNotNull(dialog(main, "DenyPermissionDialog"));

        Intent page = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.dormeno.subway"))
                .addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "AppInfo";
        // The settings intent gets a handler in the shadow package manager, matched by action,
        // data and default category. The confirm button's start can then resolve and be read back
        // by nextStarted.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(page, settingsApp);
        click(main, "btn_confirm");
        Intent settings = nextStarted(main);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.dormeno.subway", settings.getDataString());
    }
}

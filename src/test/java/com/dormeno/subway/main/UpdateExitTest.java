/*
 * Robolectric tests for the update item of the main menu, the numeric version comparison behind
 * it, and the back key. The first back press closes an open station card; the next one shows the
 * exit dialog, whose positive button finishes the screen. updateOffered rebuilds the toolbar menu
 * before reading the item, because the item's visibility is only decided while the menu is being
 * prepared.
 */
package com.dormeno.subway.main;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.dormeno.subway.AppTestCase;
import com.dormeno.subway.R;
import com.dormeno.subway.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.VersionCodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: the update item of the main menu and the exit dialog on back. */
public class UpdateExitTest extends AppTestCase {

    /**
     * Invalidating and then running the main looper for 100 ms lets the menu be prepared again
     * against the current server version before visibility is read.
     */
    private static boolean updateOffered(MainActivity main) {
        main.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ((Toolbar) view(main, "toolbar")).getMenu().findItem(R.id.action_update).isVisible();
    }

    @Test
    public void newerServerVersionOffersTheStorePage() {
        MainActivity main = NoticesTest.mainFromIntro();
        assertFalse(updateOffered(main));
        // Setting a server version above the installed one must make the update item visible.
        main.getSessionData().serviceStatus.setAppVersion("1.0.1");
        assertTrue(updateOffered(main));
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_update));
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dormeno.subway", store.getDataString());
    }

    @Test
    public void versionsCompareByEachNumber() {
        // Parts compare as numbers, so 10 beats 9 and 2.0 beats 1.99.99. Missing parts count as
        // zero, so 1.0 equals 1.0.0. The -beta suffix is ignored, and an empty string parses to 0.
        assertTrue(VersionCodes.parse("1.0.10") > VersionCodes.parse("1.0.9"));
        assertTrue(VersionCodes.parse("2.0") > VersionCodes.parse("1.99.99"));
        assertEquals(VersionCodes.parse("1.0.0"), VersionCodes.parse("1.0"));
        assertEquals(VersionCodes.parse("1.2.0-beta"), VersionCodes.parse("1.2.0"));
        assertEquals(0, VersionCodes.parse(""));
    }

    @Test
    public void backClosesTheCardFirstThenAsksBeforeExit() {
        MainActivity main = MetroMapTest.openMain(new Intent());
        // The tap is at map source coordinates 600,600, where the 시청 station lies.
        MetroMapTest.tap(main, 600, 600);
        MetroMapTest.waitForCard(main, "시청");
        // The first back press only closes the card, so no exit dialog may appear yet.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(view(main, "main_header_layout").isShown());
        assertNull(dialog(main, "ExitAdDialog"));

        // With no card open, back must ask before leaving the app.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNotNull(dialog(main, "ExitAdDialog"));
        assertTrue(screenText(main).contains(main.getString(R.string.exit_app_message)));
        ((AlertDialog) dialog(main, "ExitAdDialog").getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }
}

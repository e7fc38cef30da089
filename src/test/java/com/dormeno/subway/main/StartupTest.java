/*
 * Robolectric test of the start-up path. It launches the launcher screen, waits for it to start
 * the main screen, checks that the view model's realtime state holds every loaded piece and that
 * ads were initialised, and then opens the main screen with that intent to see the map and the
 * search box.
 */
package com.dormeno.subway.main;

import android.content.Intent;

import com.dormeno.subway.AppTestCase;
import com.dormeno.subway.ui.intro.IntroActivity;
import com.dormeno.subway.ui.main.MainActivity;

import org.junit.Test;

import unnamed.MobileAdsManager;
import unnamed.RealtimeState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J1: the launcher screen loads the start-up data from Firestore and hands on to the main screen. */
public class StartupTest extends AppTestCase {

    @Test
    public void introLoadsStartDataAndOpensMain() {
        IntroActivity intro = launch(IntroActivity.class);
        Intent[] next = new Intent[1];
        // The intent is captured inside the polling lambda, because the launcher starts the main
        // screen only after its asynchronous loads finish.
        waitUntil("MainActivity started", () -> (next[0] = nextStarted(intro)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        // By the time the next screen is started, the service status, emergency notice, link menus
        // and link notice must all be in the view model's state.
        RealtimeState state = intro.getViewModel().realtimeState;
        assertNotNull(state.serviceStatus);
        assertNotNull(state.emergencyNotice);
        assertFalse(state.linkMenus.isEmpty());
        assertNotNull(state.linkNotice);
        assertTrue(MobileAdsManager.getInstance().initialized);

        MainActivity main = launch(MainActivity.class, next[0]);
        assertTrue(view(main, "map_img_view").isShown());
        assertTrue(view(main, "search_station").isShown());
    }
}

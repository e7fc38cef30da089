/*
 * Drives the main screen's lost-and-found button to the lost-center list, then clicks one row and
 * checks the view intent it starts. The intent captured from the main screen is passed on to
 * launch the list, so the list sees whatever that button put in it.
 */
package com.dormeno.subway;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.ui.lost.LostCenterActivity;
import com.dormeno.subway.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J15: the drawer's lost-and-found list opens the picked operator's page. */
public class LostCenterTest extends AppTestCase {

    @Test
    public void pickedOperatorOpensItsPage() {
        MainActivity main = launch(MainActivity.class);
        click(main, "lost_center_btn");
        Intent opened = nextStarted(main);
        assertEquals(LostCenterActivity.class.getName(), opened.getComponent().getClassName());

        LostCenterActivity lost = launch(LostCenterActivity.class, opened);
        RecyclerView list = lost.getBinding().recyclerView;
        assertEquals(14, list.getAdapter().getItemCount());
        // The list must hold exactly 14 entries, and the row at adapter position 2 must already be
        // laid out; otherwise findViewByPosition returns null and the click below throws.
        View row = list.getLayoutManager().findViewByPosition(2);
        assertTrue(screenText(lost).contains(lost.getString(R.string.lost_center_inchen)));
        assertTrue(row.performClick());

        Intent page = nextStarted(lost);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.ictr.or.kr/main/customer/lost_status.jsp", page.getDataString());
    }
}

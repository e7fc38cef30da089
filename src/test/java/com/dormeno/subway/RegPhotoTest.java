/*
 * Exercises photo registration for station 0153 through both the screen and its view-model. Each
 * test starts from a fresh screen and writes a four-byte picture file into the cache directory,
 * which uploads read by path. Uploads made through the view-model go straight to the list, while
 * the screen's register button and an expired row's button stop at dialogs. row() rebinds the
 * first list row after each change so assertions see current data.
 */
package com.dormeno.subway;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.data.net.dto.RegPhotoDto;
import com.dormeno.subway.ui.admin.AdminStationImageDetailViewModel;
import com.dormeno.subway.ui.info.RegPhotoActivity;
import com.dormeno.subway.ui.info.RegPhotoViewModel;
import com.google.android.material.button.MaterialButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: registering a station photo; the rewarded-ad gate stays shut, the own list works through the view-model. */
public class RegPhotoTest extends AppTestCase {
    private RegPhotoActivity screen;
    private RegPhotoViewModel model;
    private File picture;

    @Before
    public void open() throws Exception {
        screen = launch(RegPhotoActivity.class, RealtimeTest.stationIntent("0153"));
        // With the activity as owner, ViewModelProvider returns the same stored instance the
        // screen observes.
        model = new ViewModelProvider(screen).get(RegPhotoViewModel.class);
        picture = new File(screen.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
    }

    /** An uploaded photo is listed as the user's own; its button turns it off and on, and an extension adds 30 days. */
    @Test
    public void ownPhotoListedToggledAndExtended() {
        assertEquals("종로3가 사진 등록", text(screen, "tv_title"));
        model.uploadStationImage("Se", "1", "종로3가", "출구 사진", "", picture.getPath());
        waitUntil("own list", () -> rows() == 1);
        assertTrue(screenText(screen).contains(screen.getString(R.string.reg_request_success)));
        View row = row();
        assertEquals("출구 사진", RealtimeTest.text(row, R.id.title_txt));
        assertEquals("1 종로3가", RealtimeTest.text(row, R.id.station_txt));
        // The status shows the approval flag, then start ~ end as yyyyMMdd: a new photo runs from
        // today to 30 days on.
        assertEquals("approval N / " + day(0) + " ~ " + day(30), RealtimeTest.text(row, R.id.status_txt));
        assertEquals("Y", RealtimeTest.text(row, R.id.act_btn));

        // The act button toggles the active state. Later reads call row() again, because the view
        // held in row is not rebound when data changes.
        row.findViewById(R.id.act_btn).performClick();
        waitUntil("turned off", () -> "N".equals(RealtimeTest.text(row(), R.id.act_btn)));
        assertFalse(((MaterialButton) row().findViewById(R.id.act_btn)).isChecked());
        row().findViewById(R.id.act_btn).performClick();
        waitUntil("turned on", () -> "Y".equals(RealtimeTest.text(row(), R.id.act_btn)));

        // The extension is requested for the first listed photo's id; the end date moves from
        // day(30) to day(60).
        model.updateExtension(model.getStations().getValue().get(0).getImgId());
        waitUntil("extended", () -> RealtimeTest.text(row(), R.id.status_txt).endsWith("~ " + day(60)));
    }

    /** Without a picture the screen asks for one; with one it waits for an ad that never comes, and so does an expired photo. */
    @Test
    public void registerAndExtendStayBehindTheAdGate() {
        // With no picture chosen, register shows not_choose_photo, and ok() must dismiss it before
        // the test goes on.
        click(screen, "btn_register");
        assertTrue(screenText(screen).contains(screen.getString(R.string.not_choose_photo)));
        ok();

        click(screen, "btn_pick_photo");
        click(screen, "gallery_btn");
        // The gallery button must start a GET_CONTENT picker for a result; returning a file URI of
        // the written picture selects it.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        click(screen, "btn_register");
        // With a picture, register waits for an ad. None loads here, so retry_after_a_minute
        // appears and nothing is uploaded, as the empty list below shows.
        assertTrue(screenText(screen).contains(screen.getString(R.string.retry_after_a_minute)));
        ok();
        // The list is fetched explicitly; a non-null value marks the load as done, whether or not
        // it is empty.
        model.getStationImage();
        waitUntil("own list", () -> model.getStations().getValue() != null);
        assertEquals(0, rows());

        model.uploadStationImage("Se", "1", "종로3가", "expired", "", picture.getPath());
        waitUntil("own list", () -> rows() == 1);
        RegPhotoDto photo = model.getStations().getValue().get(0);
        AdminStationImageDetailViewModel admin = new ViewModelProvider(screen).get(AdminStationImageDetailViewModel.class);
        // The admin view-model overwrites this photo's end date; the wait ends once it posts any
        // result.
        admin.updateAdminEndTime(photo.getImgId(), photo.getUuid(), "20200101");
        waitUntil("expired", () -> admin.getPhotoResult().getValue() != null);
        model.getStationImage();
        waitUntil("reloaded", () -> RealtimeTest.text(row(), R.id.status_txt).endsWith("~ 20200101"));
        // Turning on an expired photo asks for an ad first; after the dialog is dismissed, the
        // button and the end date are unchanged.
        row().findViewById(R.id.act_btn).performClick();
        idle();
        assertTrue(screenText(screen).contains(screen.getString(R.string.show_ad_after_go)));
        ok();
        assertEquals("Y", RealtimeTest.text(row(), R.id.act_btn));
        assertTrue(RealtimeTest.text(row(), R.id.status_txt).endsWith("~ 20200101"));
    }

    private void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private int rows() {
        return ((RecyclerView) view(screen, "rv_reg")).getAdapter().getItemCount();
    }

    /** The first row of the own list, bound afresh. */
    private View row() {
        RecyclerView list = (RecyclerView) view(screen, "rv_reg");
        // The first row is created with view type 0, so this reads position 0 as that type.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        return holder.itemView;
    }

    /**
     * Today plus the given days, formatted as yyyyMMdd in the default zone; Calendar.add carries
     * across month and year ends.
     */
    private static String day(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plusDays);
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(c.getTime());
    }
}

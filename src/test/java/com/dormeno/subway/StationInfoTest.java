package com.dormeno.subway;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dormeno.subway.data.db.entity.BookmarkEntity;
import com.dormeno.subway.data.net.dto.RegPhotoDto;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.admin.AdminStationImageDetailViewModel;
import com.dormeno.subway.ui.info.RegPhotoViewModel;
import com.dormeno.subway.ui.info.StationInfoActivity;
import com.dormeno.subway.ui.info.StationInfoViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.naver.maps.map.CameraPosition;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.ComponentManager;
import unnamed.StationRepository3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J10: station info, and its photo strip from the photo server. */
public class StationInfoTest extends AppTestCase {

    @Test
    public void stationFactsPerLineMapAndVisit() {
        // Details load asynchronously, so the phone number turning up is the signal that every
        // later field has been filled.
        StationInfoActivity info = launch(StationInfoActivity.class, RealtimeTest.stationIntent("0151"));
        waitUntil("details", () -> "02-6110-1321".equals(text(info, "phone_txt")));
        assertEquals("서울특별시 중구 태평로1가 31", text(info, "address_txt"));
        assertEquals("⬤ 승강장 섬식\n⬤ " + info.getString(R.string.falling_gate) + " 3-2\n⬤ "
                + info.getString(R.string.toilet_position) + " 개찰구 안\n⬤ " + info.getString(R.string.other_side) + " 가능",
                text(info, "facilities_txt"));
        assertEquals("엘리베이터,문화공간,만남의장소,우편", text(info, "facility_info_txt"));
        assertEquals("1: 덕수궁\n2: 서울광장\n3: 서울시의회", text(info, "exit_txt"));
        // The camera is read through the map view's inner fields a, k and c as they stand.
        CameraPosition camera = info.getBinding().mapView.a.k.c();
        assertEquals(37.5657, camera.target.latitude, 1e-6);
        assertEquals(15.5, camera.zoom, 1e-6);
        // The newest entry of getRecents("Se") on the dao cast to StationRepository3 is this
        // visit. "0151|||false" means source 0151, an empty via and destination, and recent state
        // false.
        BookmarkEntity visit = ((StationRepository3) ComponentManager.applicationComponent(info).userDao()).getRecents("Se").get(0);
        assertEquals("0151|||false", visit.getSrcStationCode() + "|" + visit.getViaStationCode() + "|" + visit.getDesStationCode()
                + "|" + visit.getRecentState());

        ChipGroup chips = (ChipGroup) view(info, "lines_layout");
        assertEquals(2, chips.getChildCount());
        // The chip order is not fixed, so the chip is chosen by the StationEntity in its tag. If
        // the first chip's line is "2" index 0 is used, otherwise index 1.
        Chip line2 = (Chip) chips.getChildAt(((StationEntity) ((Chip) chips.getChildAt(0)).getTag()).getLine().equals("2") ? 0 : 1);
        assertTrue(line2.performClick());
        // Lets the reload started by the chip click finish before the phone and facilities are
        // read.
        idle();
        assertEquals("02-6110-2011", text(info, "phone_txt"));
        assertTrue(text(info, "facilities_txt").startsWith("⬤ 승강장 상대식"));
        click(info, "phone_txt");
        Intent dial = nextStarted(info);
        assertEquals(Intent.ACTION_DIAL + " tel:02-6110-2011", dial.getAction() + " " + dial.getData());
    }

    /** The strip shows only photos of that line and station that the admin approved. */
    @Test
    public void photoStripShowsApprovedPhotosOfTheStation() throws Exception {
        StationInfoActivity info = launch(StationInfoActivity.class, RealtimeTest.stationIntent("0153"));
        ViewModelProvider models = new ViewModelProvider(info);
        RegPhotoViewModel user = models.get(RegPhotoViewModel.class);
        File picture = new File(info.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // These four bytes only give the upload a non-empty file; nothing checks the image
            // itself.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        for (String title : new String[]{"approved", "waiting"}) {
            // Resetting to null makes the wait below match this upload's TRUE and not the one left
            // by the previous loop turn.
            user.getUploadResult().setValue(null);
            user.uploadStationImage("Se", "1", "종로3가", title, "", picture.getPath());
            waitUntil("upload", () -> Boolean.TRUE.equals(user.getUploadResult().getValue()));
        }
        user.getStationImage();
        // The server keeps photos of earlier runs, so at least two are awaited rather than exactly
        // two.
        waitUntil("own photos", () -> user.getStations().getValue() != null && user.getStations().getValue().size() >= 2);
        RegPhotoDto approved = null;
        for (RegPhotoDto photo : user.getStations().getValue()) {
            if ("approved".equals(photo.getTitle())) approved = photo;
        }
        AdminStationImageDetailViewModel admin = models.get(AdminStationImageDetailViewModel.class);
        // Only the "approved" upload gets "Y"; the "waiting" one is left without approval.
        admin.updateApproval(approved.getImgId(), approved.getUuid(), "Y");
        waitUntil("approval", () -> admin.getPhotoResult().getValue() != null);

        StationInfoViewModel strip = models.get(StationInfoViewModel.class);
        strip.getStationImage("1", "종로3가");
        waitUntil("photo strip", () -> strip.getStationImages().getValue() != null);
        List<RegPhotoDto> shown = strip.getStationImages().getValue();
        assertEquals("[approved]", titles(shown, approved.getUuid()));
        strip.getStationImage("2", "종로3가");
        waitUntil("other line", () -> strip.getStationImages().getValue() != shown);
        assertEquals("[]", titles(strip.getStationImages().getValue(), approved.getUuid()));
    }

    /** Titles of the photos of one user (the server keeps the photos of earlier tests). */
    private static String titles(List<RegPhotoDto> photos, String uuid) {
        // Keeps the server's order; toString gives the form "[a, b]" that the asserts compare.
        List<String> titles = new java.util.ArrayList<>();
        for (RegPhotoDto photo : photos) {
            if (uuid.equals(photo.getUuid())) titles.add(photo.getTitle());
        }
        return titles.toString();
    }

    private static String text(StationInfoActivity info, String id) {
        // Looks the view up by its id name, then reads its text through RealtimeTest.text,
        // searching from the decor view.
        return RealtimeTest.text(info.getWindow().getDecorView(), view(info, id).getId());
    }
}

/*
 * Binds station data to the StationInfoActivity screen, with mode choosing the job. Mode 0
 * rebuilds the chip group from a list of stations, and any other mode fills the description,
 * contact, facility, detail and note text views from one station. Mode 0 also stores the station
 * of each chip it checks in the view model's selectedStation. Each call returns Unit.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.info.StationInfoActivity;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StationBinder implements ValueMapper {
    public final int mode;
    public final StationInfoActivity activity;

    public StationBinder(StationInfoActivity stationInfoActivity, int i) {
        this.mode = i;
        this.activity = stationInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        String str = null;
        StationInfoActivity stationInfoActivity = this.activity;
        switch (i) {
            case 0:
                // Each call clears the chip group first, so a new list replaces the old chips
                // instead of adding to them.
                List<StationEntity> list = (List) obj;
                int i2 = StationInfoActivity.DEFAULT_INDEX;
                ((ChipGroup) stationInfoActivity.getBinding().stationInfo.chipGroup).removeAllViews();
                // Reads the current selection before the rebuild; if there is none, the view
                // model's station is the fallback match below.
                StationEntity stationEntity = (StationEntity) stationInfoActivity.getViewModel().selectedStation.getValue();
                if (stationEntity != null) {
                    str = stationEntity.getCode();
                }
                for (StationEntity stationEntity2 : list) {
                    Chip chip = (Chip) ChipInflater.inflate(stationInfoActivity.getLayoutInflater()).chip;
                    WeakHashMap weakHashMap = ViewTagStore.tags;
                    // Each chip gets a freshly generated view id, and its tag holds the
                    // StationEntity it stands for.
                    chip.setId(View.generateViewId());
                    chip.setTag(stationEntity2);
                    // Background colour, text colour and label all come from the station's line
                    // through SubwayUtils.
                    chip.setChipBackgroundColor(ChipColors.fromColorRes(stationInfoActivity, SubwayUtils.lineBackgroundColor(stationEntity2.getLine())));
                    chip.setTextColor(stationInfoActivity.getColor(SubwayUtils.lineTextColor(stationEntity2.getLine())));
                    chip.setText(HtmlText.toDisplayText(SubwayUtils.lineLabel(stationInfoActivity, stationEntity2.getLine())));
                    // Clicks go to a StationClickListener on the activity in mode 0.
                    chip.setOnClickListener(new StationClickListener(stationInfoActivity, 0));
                    // An existing selection wins, so only the chip whose code equals it is
                    // checked; without one, the chip matching the view model's station is checked.
                    if (str != null) {
                        if (Intrinsics.areEqual(stationEntity2.getCode(), str)) {
                            chip.setChecked(true);
                            // Stores the list's own entity for that code, which may be a different
                            // object from the one read above.
                            stationInfoActivity.getViewModel().selectedStation.setValue(stationEntity2);
                        }
                    } else {
                        String code = stationEntity2.getCode();
                        StationEntity stationEntity3 = (StationEntity) stationInfoActivity.getViewModel().station.getValue();
                        if (Intrinsics.areEqual(code, stationEntity3 != null ? stationEntity3.getCode() : null)) {
                            chip.setChecked(true);
                            stationInfoActivity.getViewModel().selectedStation.setValue(stationEntity2);
                        }
                    }
                    ((ChipGroup) stationInfoActivity.getBinding().stationInfo.chipGroup).addView(chip);
                }
                return unit;
            default:
                StationEntity stationEntity4 = (StationEntity) obj;
                int i3 = StationInfoActivity.DEFAULT_INDEX;
                // A null station leaves every text view unchanged.
                if (stationEntity4 != null) {
                    TextView textView = (TextView) stationInfoActivity.getBinding().stationInfo.descriptionView;
                    String description = stationEntity4.getDescription();
                    // Null text becomes an empty string before it reaches Html.fromHtml.
                    if (description == null) {
                        description = "";
                    }
                    Spanned fromHtml = Html.fromHtml(description, 0);
                    // The getClass call is a non-null check: it throws NullPointerException if
                    // fromHtml returned null.
                    fromHtml.getClass();
                    textView.setText(fromHtml);
                    // Contact text is rendered from HTML, and tapping it passes this station to a
                    // ConfirmClickListener in mode 10.
                    TextView textView2 = (TextView) stationInfoActivity.getBinding().stationInfo.contactView;
                    String contact = stationEntity4.getContact();
                    if (contact == null) {
                        contact = "";
                    }
                    Spanned fromHtml2 = Html.fromHtml(contact, 0);
                    fromHtml2.getClass();
                    textView2.setText(fromHtml2);
                    ((TextView) stationInfoActivity.getBinding().stationInfo.contactView).setOnClickListener(new ConfirmClickListener(10, stationInfoActivity, stationEntity4));
                    // Builds four bullet lines joined by <br/>, so Html.fromHtml renders platform,
                    // falling gate, toilet position and other side on separate lines.
                    String str2 = "⬤ " + stationInfoActivity.getString(R.string.platform) + " " + stationEntity4.getPlatform() + "<br/>⬤ " + stationInfoActivity.getString(R.string.falling_gate) + " " + stationEntity4.getFallingGate() + "<br/>⬤ " + stationInfoActivity.getString(R.string.toilet_position) + " " + stationEntity4.getToiletPosition() + "<br/>⬤ " + stationInfoActivity.getString(R.string.other_side) + " " + stationEntity4.getOtherSide();
                    TextView textView3 = (TextView) stationInfoActivity.getBinding().stationInfo.facilityView;
                    Spanned fromHtml3 = Html.fromHtml(str2, 0);
                    fromHtml3.getClass();
                    textView3.setText(fromHtml3);
                    TextView textView4 = (TextView) stationInfoActivity.getBinding().stationInfo.detailView;
                    String detail = stationEntity4.getDetail();
                    Spanned fromHtml4 = Html.fromHtml(detail == null ? "" : detail, 0);
                    fromHtml4.getClass();
                    textView4.setText(fromHtml4);
                    TextView textView5 = (TextView) stationInfoActivity.getBinding().stationInfo.noteView;
                    String note = stationEntity4.getNote();
                    Spanned fromHtml5 = Html.fromHtml(note == null ? "" : note, 0);
                    fromHtml5.getClass();
                    textView5.setText(fromHtml5);
                }
                return unit;
        }
    }
}

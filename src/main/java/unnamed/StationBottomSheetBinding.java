package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dormeno.subway.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the bottom sheet of activity_station_info (bottom_sheet_layout, a direct child of coord_layout).
 * ViewModelInitializer fills the id-named fields one by one; withNames() then sets the names the
 * screen reads.
 */
public final class StationBottomSheetBinding {
    public ConstraintLayout root;
    public TextView addressTxt;
    public TextView exitTxt;
    public TextView facilitiesTxt;
    public TextView facilityInfoTxt;
    public ChipGroup linesLayout;
    public TextView phoneTxt;
    public FloatingActionButton timetableBtn;

    /** root */
    public ConstraintLayout layout;
    /** timetable_btn */
    public FloatingActionButton fab;
    /** lines_layout */
    public ChipGroup chipGroup;
    /** address_txt */
    public TextView descriptionView;
    /** phone_txt (a click calls the number) */
    public TextView contactView;
    /** facilities_txt (platform, gates, toilets, other side) */
    public TextView facilityView;
    /** facility_info_txt */
    public TextView detailView;
    /** exit_txt */
    public TextView noteView;

    public StationBottomSheetBinding() {
    }

    public final StationBottomSheetBinding withNames() {
        layout = root;
        fab = timetableBtn;
        chipGroup = linesLayout;
        descriptionView = addressTxt;
        contactView = phoneTxt;
        facilityView = facilitiesTxt;
        detailView = facilityInfoTxt;
        noteView = exitTxt;
        return this;
    }

    public static StationBottomSheetBinding bind(View view) {
        StationBottomSheetBinding sheet = new StationBottomSheetBinding();
        sheet.root = (ConstraintLayout) view;
        sheet.addressTxt = ViewLookup.findView(view, R.id.address_txt);
        sheet.exitTxt = ViewLookup.findView(view, R.id.exit_txt);
        sheet.facilitiesTxt = ViewLookup.findView(view, R.id.facilities_txt);
        sheet.facilityInfoTxt = ViewLookup.findView(view, R.id.facility_info_txt);
        sheet.linesLayout = ViewLookup.findView(view, R.id.lines_layout);
        sheet.phoneTxt = ViewLookup.findView(view, R.id.phone_txt);
        sheet.timetableBtn = ViewLookup.findView(view, R.id.timetable_btn);
        return sheet;
    }
}

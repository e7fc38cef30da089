package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dormeno.subway.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * One holder type for three parts of the main and timetable screens (the code builds all three
 * under this name); each constructor fills the fields of its part, the others stay null:
 * <ul>
 * <li>{@link #bind(View)}: the station header include (station_name_layout, layout_choose_station_navi);</li>
 * <li>the header constructor: the station card of the main screen (main_header_layout);</li>
 * <li>the menu constructor: the station menu of the main screen (station_menu_layout, layout_station_menu).</li>
 * </ul>
 */
public final class NavButtons {
    // --- station header (bind) ---
    /** line_badge: its background is tinted with the line colour. */
    public View lineBadge;
    /** station_name_txt */
    public TextView stationNameText;
    public TextView stationName;
    /** station_sub_name_txt */
    public TextView subNameText;
    public TextView stationSubName;
    /** prev_station_txt / prev_station_sub_txt / prev_station_layout (click: go to the previous station) */
    public TextView prevStationText;
    public TextView prevStationName;
    public TextView prevStationSubText;
    public TextView prevStationSubName;
    public LinearLayout prevStationLayout;
    /** next_station_txt / next_station_sub_txt / next_station_layout (click: go to the next station) */
    public TextView nextStationText;
    public TextView nextStationName;
    public TextView nextStationSubText;
    public TextView nextStationSubName;
    public LinearLayout nextStationLayout;
    /** before_icon / next_icon: the arrows beside the previous and next station */
    public ImageView beforeIcon;
    public ImageView nextIcon;

    // --- station card (header constructor) ---
    /** main_header_layout root */
    public ConstraintLayout cardLayout;
    public ConstraintLayout arrivalContainer;
    /** close_header_btn */
    public ImageButton closeButton;
    /** count_progressbar: the countdown to the next realtime refresh */
    public CircularProgressIndicator countdownProgress;
    /** line_item_layout: one row (layout_main_header_line_item) per line of the station */
    public LinearLayout lineListLayout;
    public LinearLayout lineContainer;
    /** loading_progressbar */
    public CircularProgressIndicator refreshProgress;
    /** main_header_layout root: hidden by the card's close button */
    public ConstraintLayout progressLayout;
    /** realtime_btn: the favourite chip (checkable) */
    public Chip favoriteChip;
    /** refresh_time_btn */
    public MaterialButton searchStationButton;
    public MaterialButton refreshButton;
    /** select_line_txt */
    public TextView lineNameText;
    /** station_name_layout */
    public NavButtons stationHeader;
    public NavButtons navButtons;
    /** station_timetable_desc: shown when there is no timetable */
    public TextView emptyText;
    public TextView detailLayout;
    /** station_timetable_layout: the next trains */
    public ArrivalViews arrivalViews;

    // --- station menu (menu constructor) ---
    public ConstraintLayout menuRoot;
    /** layout_root: the row of buttons */
    public LinearLayout popupLayout;
    public LinearLayout routeLayout;
    /** info_btn: station info */
    public MaterialButton myLocationButton;
    /** timetable_btn */
    public MaterialButton stationButton;
    /** realtime_btn: realtime arrivals */
    public MaterialButton freeWifiButton;
    /** start_btn: set as start */
    public MaterialButton mcDonaldsButton;
    /** transit_btn: set as via */
    public MaterialButton subwayReviewButton;
    /** arrival_btn: set as arrival */
    public MaterialButton elevatorButton;
    /** map_btn: open in a map app */
    public MaterialButton stationFacilitiesButton;
    /** bus_btn: open the bus app */
    public MaterialButton transferButton;
    /** bike_btn: public bikes */
    public MaterialButton stationDiagramButton;

    private NavButtons() {
    }

    public NavButtons(ConstraintLayout headerRoot, ImageButton closeHeaderButton, CircularProgressIndicator countProgressbar,
            LinearLayout lineItemLayout, CircularProgressIndicator loadingProgressbar, Chip realtimeChip, MaterialButton refreshTimeButton,
            TextView selectLineText, NavButtons stationNameBinding, TextView timetableDesc, ArrivalViews arrivalViews) {
        cardLayout = arrivalContainer = progressLayout = headerRoot;
        closeButton = closeHeaderButton;
        countdownProgress = countProgressbar;
        lineListLayout = lineContainer = lineItemLayout;
        refreshProgress = loadingProgressbar;
        favoriteChip = realtimeChip;
        searchStationButton = refreshButton = refreshTimeButton;
        lineNameText = selectLineText;
        stationHeader = navButtons = stationNameBinding;
        emptyText = detailLayout = timetableDesc;
        this.arrivalViews = arrivalViews.withNames();
    }

    public NavButtons(ConstraintLayout menuRoot, MaterialButton arrivalButton, MaterialButton bikeButton, MaterialButton busButton,
            MaterialButton infoButton, LinearLayout menuRootLayout, MaterialButton mapButton, MaterialButton realtimeButton,
            MaterialButton startButton, MaterialButton timetableButton, MaterialButton transitButton) {
        this.menuRoot = menuRoot;
        popupLayout = routeLayout = menuRootLayout;
        myLocationButton = infoButton;
        stationButton = timetableButton;
        freeWifiButton = realtimeButton;
        mcDonaldsButton = startButton;
        subwayReviewButton = transitButton;
        elevatorButton = arrivalButton;
        stationFacilitiesButton = mapButton;
        transferButton = busButton;
        stationDiagramButton = bikeButton;
    }

    public static NavButtons bind(View view) {
        NavButtons header = new NavButtons();
        header.lineBadge = ViewLookup.findView(view, R.id.line_badge);
        header.stationNameText = header.stationName = ViewLookup.findView(view, R.id.station_name_txt);
        header.subNameText = header.stationSubName = ViewLookup.findView(view, R.id.station_sub_name_txt);
        header.prevStationText = header.prevStationName = ViewLookup.findView(view, R.id.prev_station_txt);
        header.prevStationSubText = header.prevStationSubName = ViewLookup.findView(view, R.id.prev_station_sub_txt);
        header.prevStationLayout = ViewLookup.findView(view, R.id.prev_station_layout);
        header.nextStationText = header.nextStationName = ViewLookup.findView(view, R.id.next_station_txt);
        header.nextStationSubText = header.nextStationSubName = ViewLookup.findView(view, R.id.next_station_sub_txt);
        header.nextStationLayout = ViewLookup.findView(view, R.id.next_station_layout);
        header.beforeIcon = ViewLookup.findView(view, R.id.before_icon);
        header.nextIcon = ViewLookup.findView(view, R.id.next_icon);
        return header;
    }
}

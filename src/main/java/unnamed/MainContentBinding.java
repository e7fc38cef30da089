/*
 * Collects the main screen's views into one object. Several fields point to the same view, so
 * callers written against different names all reach it. bind walks the inflated content by id. It
 * first builds the station card from main_header_layout, with its timetable arrival views and
 * station name row, then the station menu from station_menu_layout. It then passes those and the
 * top-level views to the constructor. The constructor only assigns fields, apart from deriving
 * root from the app bar card's parent.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dormeno.subway.R;
import com.dormeno.subway.view.MetroMapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The content of the main screen (main_content, layout app_bar_main): the metro map with its
 * buttons, the search box, the notice banner, the weather line, the station card and the station
 * menu. Each caller reads it under its own names; the comments give the view behind each.
 */
public final class MainContentBinding {
    /** main_content root: the parent of appbar_card */
    public final ConstraintLayout root;
    /**
     * The app bar card, whose parent supplies root.
     */
    public final MaterialCardView appbarCard;
    /**
     * The center_point view of the content.
     */
    public final View centerPoint;
    public final MaterialToolbar toolbar;
    /** map_img_view */
    public final MetroMapView mapView;
    /**
     * Same view as mapView.
     */
    public final MetroMapView subwayMapView;
    /** search_station */
    public final AutoCompleteTextView searchEdit;
    /**
     * This field and the next two hold the same view as searchEdit, so text or listeners set
     * through any name act on one search box.
     */
    public final AutoCompleteTextView searchEditText;
    public final AutoCompleteTextView stationSearch;
    public final AutoCompleteTextView searchInput;
    /** search_clear_btn */
    public final ShapeableImageView searchClearButton;
    /** link_notice_layout / link_notice_txt / link_notice_close_btn */
    public final MaterialCardView noticeLayout;
    /**
     * link_notice_txt inside the notice card.
     */
    public final TextView noticeTitleText;
    /**
     * link_notice_close_btn inside the notice card.
     */
    public final MaterialButton noticeCloseButton;
    /** zoom_in_btn (click 19) */
    public final MaterialButton myLocationRow;
    /** zoom_out_btn (click 20) */
    public final MaterialButton searchBookmarkRow;
    /** location_btn (click 21: nearest station) */
    public final MaterialButton startRouteRow;
    /**
     * Same button as startRouteRow.
     */
    public final MaterialButton locationButton;
    /** location_progressbar */
    public final CircularProgressIndicator locationProgress;
    /** show_route (click 17: open the route of the chosen stations) */
    public final MaterialButton startRouteButton;
    /** remove_route (click 18: clear the chosen stations) */
    public final MaterialButton realtimeButton;
    /** weather_layout (click 16: the weather app) */
    public final LinearLayout promotionButton;
    /**
     * Same layout as promotionButton.
     */
    public final LinearLayout weatherLayout;
    /** weather_summary */
    public final TextView weatherText;
    /** main_header_layout: the station card */
    public final NavButtons stationInfo;
    /**
     * This field and the next hold the same card as stationInfo.
     */
    public final NavButtons stationPanel;
    public final NavButtons header;
    /** station_menu_layout */
    public final NavButtons routeMenu;
    /**
     * Same menu as routeMenu.
     */
    public final NavButtons stationPopup;

    /**
     * The parameters follow bind's argument order, not the field order. Many share a type, so
     * swapping two arguments would wire the wrong button without any error.
     */
    public MainContentBinding(MaterialCardView appbarCard, View centerPoint, MaterialButton linkNoticeCloseButton,
            MaterialCardView linkNoticeLayout, TextView linkNoticeText, MaterialButton locationButton,
            CircularProgressIndicator locationProgressbar, NavButtons headerBinding, MetroMapView mapImageView,
            MaterialButton removeRouteButton, ShapeableImageView searchClearButton, AutoCompleteTextView searchStation,
            MaterialButton showRouteButton, NavButtons menuBinding, MaterialToolbar toolbar, LinearLayout weatherLayout,
            TextView weatherSummary, MaterialButton zoomInButton, MaterialButton zoomOutButton) {
        // root is derived rather than passed in. The card's parent must be a ConstraintLayout, or
        // this cast throws ClassCastException.
        this.root = (ConstraintLayout) appbarCard.getParent();
        this.appbarCard = appbarCard;
        this.centerPoint = centerPoint;
        this.toolbar = toolbar;
        // A chained assignment. Both fields hold the one map view.
        this.mapView = this.subwayMapView = mapImageView;
        // Four names for one search box.
        this.searchEdit = this.searchEditText = this.stationSearch = this.searchInput = searchStation;
        this.searchClearButton = searchClearButton;
        this.noticeLayout = linkNoticeLayout;
        this.noticeTitleText = linkNoticeText;
        this.noticeCloseButton = linkNoticeCloseButton;
        // The zoom buttons go to fields named for other rows, as the field comments record.
        // Callers must use these names to reach zoom.
        this.myLocationRow = zoomInButton;
        this.searchBookmarkRow = zoomOutButton;
        // Both names hold location_btn.
        this.startRouteRow = this.locationButton = locationButton;
        this.locationProgress = locationProgressbar;
        this.startRouteButton = showRouteButton;
        this.realtimeButton = removeRouteButton;
        // Both names hold weather_layout.
        this.promotionButton = this.weatherLayout = weatherLayout;
        this.weatherText = weatherSummary;
        // Three names for one station card, two for one menu.
        this.stationInfo = this.stationPanel = this.header = headerBinding;
        this.routeMenu = this.stationPopup = menuBinding;
    }
    /** Builds the content from its views, as SwitchProvider case 22 does (for the data binding mapper). */
    public static MainContentBinding bind(View content) {
        // Each lookup is scoped to its parent: the timetable is searched inside the header, and
        // the arrival times inside the timetable.
        View header = ViewLookup.findView(content, R.id.main_header_layout);
        View timetable = ViewLookup.findView(header, R.id.station_timetable_layout);
        // The arrival views are assigned field by field after construction rather than through a
        // constructor.
        ArrivalViews arrivals = new ArrivalViews(0);
        arrivals.upTime1 = ViewLookup.findView(timetable, R.id.up_time_1);
        arrivals.upTime1Layout = ViewLookup.findView(timetable, R.id.up_time_1_layout);
        arrivals.upTime1Summary = ViewLookup.findView(timetable, R.id.up_time_1_summary);
        arrivals.upTime2 = ViewLookup.findView(timetable, R.id.up_time_2);
        arrivals.upTime2Layout = ViewLookup.findView(timetable, R.id.up_time_2_layout);
        arrivals.upTime2Summary = ViewLookup.findView(timetable, R.id.up_time_2_summary);
        arrivals.downTime1 = ViewLookup.findView(timetable, R.id.down_time_1);
        arrivals.downTime1Layout = ViewLookup.findView(timetable, R.id.down_time_1_layout);
        arrivals.downTime1Summary = ViewLookup.findView(timetable, R.id.down_time_1_summary);
        arrivals.downTime2 = ViewLookup.findView(timetable, R.id.down_time_2);
        arrivals.downTime2Layout = ViewLookup.findView(timetable, R.id.down_time_2_layout);
        arrivals.downTime2Summary = ViewLookup.findView(timetable, R.id.down_time_2_summary);
        // The header root must be a ConstraintLayout for this cast. The arguments are positional
        // and follow the NavButtons constructor order. The station name row is bound by
        // NavButtons.bind rather than looked up here.
        NavButtons card = new NavButtons((ConstraintLayout) header, ViewLookup.findView(header, R.id.close_header_btn),
                ViewLookup.findView(header, R.id.count_progressbar), ViewLookup.findView(header, R.id.line_item_layout),
                ViewLookup.findView(header, R.id.loading_progressbar), ViewLookup.findView(header, R.id.realtime_btn),
                ViewLookup.findView(header, R.id.refresh_time_btn), ViewLookup.findView(header, R.id.select_line_txt),
                NavButtons.bind(ViewLookup.findView(header, R.id.station_name_layout)),
                ViewLookup.findView(header, R.id.station_timetable_desc), arrivals);
        View menu = ViewLookup.findView(content, R.id.station_menu_layout);
        // realtime_btn is also looked up in the header. Because each lookup is scoped to its own
        // parent, the same id gives the card's button there and the menu's button here.
        NavButtons menuButtons = new NavButtons((ConstraintLayout) menu, ViewLookup.findView(menu, R.id.arrival_btn),
                ViewLookup.findView(menu, R.id.bike_btn), ViewLookup.findView(menu, R.id.bus_btn), ViewLookup.findView(menu, R.id.info_btn),
                ViewLookup.findView(menu, R.id.layout_root), ViewLookup.findView(menu, R.id.map_btn),
                ViewLookup.findView(menu, R.id.realtime_btn), ViewLookup.findView(menu, R.id.start_btn),
                ViewLookup.findView(menu, R.id.timetable_btn), ViewLookup.findView(menu, R.id.transit_btn));
        // The order matches the constructor's parameters. For example, the notice close button
        // comes before the notice layout, and the header card comes between the progress bar and
        // the map view.
        return new MainContentBinding(ViewLookup.findView(content, R.id.appbar_card), ViewLookup.findView(content, R.id.center_point),
                ViewLookup.findView(content, R.id.link_notice_close_btn), ViewLookup.findView(content, R.id.link_notice_layout),
                ViewLookup.findView(content, R.id.link_notice_txt), ViewLookup.findView(content, R.id.location_btn),
                ViewLookup.findView(content, R.id.location_progressbar), card, ViewLookup.findView(content, R.id.map_img_view),
                ViewLookup.findView(content, R.id.remove_route), ViewLookup.findView(content, R.id.search_clear_btn),
                ViewLookup.findView(content, R.id.search_station), ViewLookup.findView(content, R.id.show_route), menuButtons,
                ViewLookup.findView(content, R.id.toolbar), ViewLookup.findView(content, R.id.weather_layout),
                ViewLookup.findView(content, R.id.weather_summary), ViewLookup.findView(content, R.id.zoom_in_btn),
                ViewLookup.findView(content, R.id.zoom_out_btn));
    }
}

/*
 * Holds the views of the realtime list screen under the names the screen code uses; it finds
 * nothing itself, since every view is passed in by the constructor. Several fields are second
 * names for one view: container for root, templateAdView for adView, and stationList and
 * arrivalList for the single list view. A change made through either name shows in both.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.view.MetroMapView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * View holder of activity_realtime_list (ViewModelInitializer case 1).
 */
public final class RealtimeBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    /** adView */
    public final AdView adView;
    /** adView */
    public final AdView templateAdView;
    /** adaptive_ad_frame */
    public final FrameLayout bannerContainer;
    /** adfitView */
    public final BannerAdView adFitView;
    /** ad_layout */
    public final RelativeLayout adFitLayout;
    /** ad_divider */
    public final View adPlaceholder;
    /** change_view_btn: switches between the list and the map */
    public final MaterialButton viewTypeButton;
    /**
     * The two progress indicators are separate arguments and separate views, unlike the aliased
     * list and ad fields.
     */
    public final CircularProgressIndicator countProgressbar;
    /** lines_layout */
    public final ChipGroup lineChipGroup;
    /** list_view */
    public final RecyclerView stationList;
    /** list_view */
    public final RecyclerView arrivalList;
    /** metro_map_view */
    public final MetroMapView mapImage;
    /** refresh_btn */
    public final MaterialButton refreshButton;
    public final CircularProgressIndicator refreshProgressbar;
    public final HorizontalScrollView scrollLinesLayout;
    public final MaterialToolbar toolbar;
    /** zoom_in_btn */
    public final MaterialButton zoomInButton;
    /** zoom_layout */
    public final LinearLayout mapControls;
    /** zoom_out_btn */
    public final MaterialButton zoomOutButton;

    /**
     * After root, the parameters follow the view names in sorted order rather than the field
     * order, so passing arguments by position needs care: many share a type, such as the four
     * MaterialButtons, and a swap would still compile.
     */
    public RealtimeBinding(ConstraintLayout root, View adDivider, RelativeLayout adLayout, AdView adView,
            FrameLayout adaptiveAdFrame, BannerAdView adfitView, MaterialButton changeViewBtn,
            CircularProgressIndicator countProgressbar, ChipGroup linesLayout, RecyclerView listView,
            MetroMapView metroMapView, MaterialButton refreshBtn,
            CircularProgressIndicator refreshProgressbar, HorizontalScrollView scrollLinesLayout,
            MaterialToolbar toolbar, MaterialButton zoomInBtn, LinearLayout zoomLayout,
            MaterialButton zoomOutBtn) {
        this.root = root;
        this.container = root;
        this.adView = adView;
        // Loading, showing or hiding the banner through either ad field acts on the same AdView.
        this.templateAdView = adView;
        this.bannerContainer = adaptiveAdFrame;
        this.adFitView = adfitView;
        this.adFitLayout = adLayout;
        this.adPlaceholder = adDivider;
        this.viewTypeButton = changeViewBtn;
        this.countProgressbar = countProgressbar;
        this.lineChipGroup = linesLayout;
        // Both list fields are one RecyclerView, so setting an adapter through one replaces
        // whatever the other showed.
        this.stationList = listView;
        this.arrivalList = listView;
        this.mapImage = metroMapView;
        this.refreshButton = refreshBtn;
        this.refreshProgressbar = refreshProgressbar;
        this.scrollLinesLayout = scrollLinesLayout;
        this.toolbar = toolbar;
        this.zoomInButton = zoomInBtn;
        this.mapControls = zoomLayout;
        this.zoomOutButton = zoomOutBtn;
    }
}

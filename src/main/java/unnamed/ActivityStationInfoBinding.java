/*
 * Binds the station info screen, which has a Naver MapView in a CoordinatorLayout with a bottom
 * sheet, two chips, a back button in its own layout, and the usual ad block. The data binding
 * constructor finds each view by id and binds bottom_sheet_layout through
 * StationBottomSheetBinding.bind. The main constructor then stores the views under several
 * aliases. Three fields name back_btn_layout and three hold the bottom sheet binding, so changes
 * through one alias show through the others, except where withNames returns a different object.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.naver.maps.map.MapView;

/**
 * Binding of activity_station_info (ViewModelInitializer case 13, and the data binding mapper).
 */
public class ActivityStationInfoBinding extends PlainDataBinding {
    public final ConstraintLayout root;
    /**
     * contentLayout is the root ConstraintLayout under a second name.
     */
    public final ConstraintLayout contentLayout;
    /** adView */
    public final AdView adView;
    /** adView */
    public final AdView bannerAdView;
    /** adaptive_ad_frame */
    public final FrameLayout adContainer;
    /** adfitView */
    public final BannerAdView adfitView;
    /** ad_layout */
    public final RelativeLayout adfitLayout;
    /** around_place_btn */
    public final Chip primaryButton;
    /** map_btn */
    public final Chip secondaryButton;
    /** back_btn */
    public final FloatingActionButton backButton;
    /** back_btn_layout */
    public final RelativeLayout topBar;
    /** back_btn_layout */
    public final RelativeLayout header;
    /** back_btn_layout */
    public final RelativeLayout topPanel;
    /** bottom_sheet_layout, the sheet under the map */
    public final StationBottomSheetBinding bottomSheet;
    /**
     * content and stationInfo keep the sheet binding exactly as passed in. bottomSheet keeps
     * whatever sheet.withNames() returns.
     */
    public final StationBottomSheetBinding content;
    public final StationBottomSheetBinding stationInfo;
    /** coord_layout */
    public final CoordinatorLayout container;
    /** map_view (the Naver map) */
    public final MapView mapView;

    /**
     * The arguments follow the lookup order of the data binding constructor. The body maps them by
     * meaning, so aroundPlaceBtn becomes primaryButton and mapBtn becomes secondaryButton.
     * adDivider is accepted but not stored.
     */
    public ActivityStationInfoBinding(ConstraintLayout root, View adDivider, RelativeLayout adLayout,
            AdView adView, FrameLayout adaptiveAdFrame, BannerAdView adfitView, Chip aroundPlaceBtn,
            FloatingActionButton backBtn, RelativeLayout backBtnLayout, StationBottomSheetBinding sheet,
            CoordinatorLayout coordLayout, Chip mapBtn, MapView mapView) {
        // The base class gets null as its first argument and the root view as the binding's root.
        super(null, root);
        this.root = root;
        this.contentLayout = root;
        this.adView = adView;
        this.bannerAdView = adView;
        this.adContainer = adaptiveAdFrame;
        this.adfitView = adfitView;
        this.adfitLayout = adLayout;
        // The primary chip is around_place_btn and the secondary is map_btn. Swapping the
        // arguments would swap which chip each name reaches.
        this.primaryButton = aroundPlaceBtn;
        this.secondaryButton = mapBtn;
        this.backButton = backBtn;
        // topBar, header and topPanel are three names for the one back_btn_layout.
        this.topBar = backBtnLayout;
        this.header = backBtnLayout;
        this.topPanel = backBtnLayout;
        // withNames is called on sheet, so a null sheet throws NullPointerException here before
        // any later field is set.
        this.bottomSheet = sheet.withNames();
        this.content = sheet;
        this.stationInfo = sheet;
        this.container = coordLayout;
        this.mapView = mapView;
    }

    /**
     * root must be a ConstraintLayout or the cast throws ClassCastException. The bottom sheet is
     * bound before the main constructor runs, and the component argument is unused.
     */
    public ActivityStationInfoBinding(DataBindingComponent component, View root) {
        this((ConstraintLayout) root, ViewLookup.findView(root, R.id.ad_divider),
                ViewLookup.findView(root, R.id.ad_layout), ViewLookup.findView(root, R.id.adView),
                ViewLookup.findView(root, R.id.adaptive_ad_frame), ViewLookup.findView(root, R.id.adfitView),
                ViewLookup.findView(root, R.id.around_place_btn), ViewLookup.findView(root, R.id.back_btn),
                ViewLookup.findView(root, R.id.back_btn_layout),
                StationBottomSheetBinding.bind(ViewLookup.findView(root, R.id.bottom_sheet_layout)),
                ViewLookup.findView(root, R.id.coord_layout), ViewLookup.findView(root, R.id.map_btn),
                ViewLookup.findView(root, R.id.map_view));
    }
}

/*
 * Binds the bike map screen's views under one root. These are the map, the back and refresh
 * buttons, the bar that holds the back button, a progress indicator, and the banner slots for two
 * ad libraries. The second constructor finds each view by id and hands them to the first, which
 * stores them. Some views are stored under two names, so screens that read different field names
 * can share this one class.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.naver.maps.map.MapView;

/**
 * Binding of activity_bike_map (SwitchProvider case 9, and the data binding mapper).
 */
public class ActivityBikeMapBinding extends PlainDataBinding {
    public final ConstraintLayout root;
    /**
     * The same object as root, so changes made through either field affect both.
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
    /** ad_divider */
    public final View adLoadingView;
    /** back_btn */
    public final FloatingActionButton backButton;
    /** back_btn_layout */
    public final RelativeLayout topBar;
    public final CircularProgressIndicator loadingProgressbar;
    /** map_view (the Naver map) */
    public final MapView mapView;
    /** refresh_btn */
    public final FloatingActionButton actionButton;

    public ActivityBikeMapBinding(ConstraintLayout root, View adDivider, RelativeLayout adLayout,
            AdView adView, FrameLayout adaptiveAdFrame, BannerAdView adfitView,
            FloatingActionButton backButton, RelativeLayout backButtonLayout,
            CircularProgressIndicator loadingProgressbar, MapView mapView,
            FloatingActionButton refreshButton) {
        super(null, root);
        this.root = root;
        this.contentLayout = root;
        this.adView = adView;
        // adView and bannerAdView hold one AdView, so loading or hiding it through one name acts
        // on the other.
        this.bannerAdView = adView;
        this.adContainer = adaptiveAdFrame;
        this.adfitView = adfitView;
        this.adfitLayout = adLayout;
        // The ad_divider view is kept under this name, and back_btn_layout is kept below as
        // topBar.
        this.adLoadingView = adDivider;
        this.backButton = backButton;
        this.topBar = backButtonLayout;
        this.loadingProgressbar = loadingProgressbar;
        this.mapView = mapView;
        this.actionButton = refreshButton;
    }

    /**
     * Eleven lookups run in parameter order. back_btn and refresh_btn are both
     * FloatingActionButtons, so swapping their ids would compile but wire each click to the other
     * button. root must be a ConstraintLayout for the cast.
     */
    public ActivityBikeMapBinding(DataBindingComponent component, View root) {
        this((ConstraintLayout) root, ViewLookup.findView(root, R.id.ad_divider),
                ViewLookup.findView(root, R.id.ad_layout), ViewLookup.findView(root, R.id.adView),
                ViewLookup.findView(root, R.id.adaptive_ad_frame), ViewLookup.findView(root, R.id.adfitView),
                ViewLookup.findView(root, R.id.back_btn), ViewLookup.findView(root, R.id.back_btn_layout),
                ViewLookup.findView(root, R.id.loading_progressbar), ViewLookup.findView(root, R.id.map_view),
                ViewLookup.findView(root, R.id.refresh_btn));
    }
}

/*
 * Holds the views of the route screen, set once by its constructor from views the caller has
 * already found. It has no lookup of its own and no base class. contentLayout is a second name for
 * root, and templateAdView is a second name for adView. Of the ad block it keeps the AdView, its
 * adaptive frame, and the AdFit banner with its layout; the divider view is not kept.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * View holder of activity_route (ViewModelInitializer case 6); nav_host_fragment holds the route graph.
 */
public final class ActivityRouteBinding {
    public final ConstraintLayout root;
    /**
     * contentLayout is the root ConstraintLayout itself.
     */
    public final ConstraintLayout contentLayout;
    /** adView */
    public final AdView adView;
    /** adView */
    public final AdView templateAdView;
    /** adaptive_ad_frame */
    public final FrameLayout adViewContainer;
    /** adfitView */
    public final BannerAdView adFitView;
    /** ad_layout */
    public final RelativeLayout adFitLayout;
    /**
     * Holds the loading_layout frame as passed in.
     */
    public final FrameLayout loadingLayout;
    public final MaterialToolbar toolbar;

    /**
     * adDivider is taken but kept in no field. The other views map by meaning, such as adLayout to
     * adFitLayout and adaptiveAdFrame to adViewContainer.
     */
    public ActivityRouteBinding(ConstraintLayout root, View adDivider, RelativeLayout adLayout,
            AdView adView, FrameLayout adaptiveAdFrame, BannerAdView adfitView, FrameLayout loadingLayout,
            MaterialToolbar toolbar) {
        this.root = root;
        this.contentLayout = root;
        this.adView = adView;
        // templateAdView shares the one AdView with adView.
        this.templateAdView = adView;
        this.adViewContainer = adaptiveAdFrame;
        this.adFitView = adfitView;
        this.adFitLayout = adLayout;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
    }
}

/*
 * Groups the board screen's views in final fields, without a base class or id lookups. Its builder
 * passes views already found, and some views are stored under two names.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * View holder of activity_board (SwitchProvider case 10).
 */
public final class ActivityBoardBinding {
    public final ConstraintLayout root;
    /**
     * Another name for root; both fields hold the same ConstraintLayout.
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
    /** contents_list */
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Parameters follow the layout's ids: contents_list becomes recyclerView and adaptive_ad_frame
     * becomes adContainer.
     */
    public ActivityBoardBinding(ConstraintLayout root, View adDivider, RelativeLayout adLayout,
            AdView adView, FrameLayout adaptiveAdFrame, BannerAdView adfitView, RecyclerView contentsList,
            MaterialToolbar toolbar) {
        this.root = root;
        this.contentLayout = root;
        this.adView = adView;
        // Holds the same AdView as adView, so either name reaches one banner.
        this.bannerAdView = adView;
        this.adContainer = adaptiveAdFrame;
        this.adfitView = adfitView;
        this.adfitLayout = adLayout;
        this.recyclerView = contentsList;
        this.toolbar = toolbar;
    }
}

/*
 * Holds the views of the timetable screen's layout, several of them under more than one field
 * name. The constructor takes the views in layout-id order and copies some of them into two or
 * three fields, so an alias and its original always refer to the same view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * View holder of activity_timetable (ViewModelInitializer case 15).
 */
public final class TimetableBinding {
    public final ConstraintLayout root;
    /**
     * content and container both point to the root view itself, not to child layouts.
     */
    public final ConstraintLayout content;
    public final ConstraintLayout container;
    /** adView */
    public final AdView adView;
    /** adView */
    public final AdView templateAdView;
    /** adaptive_ad_frame */
    public final FrameLayout bannerAdContainer;
    /** adfitView */
    public final BannerAdView adFitView;
    /** ad_layout */
    public final RelativeLayout adFitContainer;
    /** ad_divider */
    public final View adLoadingView;
    public final AppBarLayout appBar;
    public final ChipGroup linesLayout;
    /** station_name_layout (the station header) */
    public final StationNameBinding stationName;
    /** time_list */
    public final RecyclerView timeList;
    /** time_list */
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /** week_tab_layout */
    public final TabLayout tabLayout;

    /**
     * The parameters follow the layout's ids (ad_divider, ad_layout, adView, adaptive_ad_frame,
     * adfitView and so on); the field names differ from them.
     */
    public TimetableBinding(ConstraintLayout root, View adDivider, RelativeLayout adLayout, AdView adView,
            FrameLayout adaptiveAdFrame, BannerAdView adfitView, AppBarLayout appBar, ChipGroup linesLayout,
            StationNameBinding stationName, RecyclerView timeList, MaterialToolbar toolbar,
            TabLayout weekTabLayout) {
        this.root = root;
        this.content = root;
        this.container = root;
        this.adView = adView;
        // templateAdView and adView are the same AdView, so loading an ad through one also changes
        // the other.
        this.templateAdView = adView;
        this.bannerAdContainer = adaptiveAdFrame;
        this.adFitView = adfitView;
        this.adFitContainer = adLayout;
        // adLoadingView is the ad_divider view.
        this.adLoadingView = adDivider;
        this.appBar = appBar;
        this.linesLayout = linesLayout;
        this.stationName = stationName;
        this.timeList = timeList;
        // recyclerView and timeList are the same time_list RecyclerView; setting the adapter
        // through either affects both.
        this.recyclerView = timeList;
        this.toolbar = toolbar;
        this.tabLayout = weekTabLayout;
    }
}

/*
 * Holds the views of the ITX timetable screen in public final fields, all set once by the single
 * constructor from views the caller has already found. The class does no lookup of its own and has
 * no base class. Some fields are second names for one view: content is root, and rvTimetable is
 * timeList. Code that reaches a view through either name gets the same object.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * View holder of activity_itx_timetable (SwitchProvider case 19).
 */
public final class ActivityItxTimetableBinding {
    /**
     * content is not a child view. It is the root ConstraintLayout under a second name.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    /** adView */
    public final AdView adView;
    /** adaptive_ad_frame */
    public final FrameLayout adContainer;
    /** adfitView */
    public final BannerAdView adfitView;
    /** ad_layout */
    public final RelativeLayout adfitContainer;
    /** ad_divider */
    public final View adPlaceholder;
    /** station_name_layout (the station header) */
    public final NavButtons stationHeader;
    /** time_list */
    public final RecyclerView timeList;
    /** time_list */
    public final RecyclerView rvTimetable;
    /**
     * Holds the toolbar exactly as passed in.
     */
    public final MaterialToolbar toolbar;
    /** week_tab_layout */
    public final TabLayout tabLayout;

    /**
     * The arguments follow the layout ids, not the field order, and each is mapped by hand. For
     * example, adLayout goes to adfitContainer, adaptiveAdFrame to adContainer, and adDivider to
     * adPlaceholder. No argument is checked for null.
     */
    public ActivityItxTimetableBinding(ConstraintLayout root, View adDivider, RelativeLayout adLayout,
            AdView adView, FrameLayout adaptiveAdFrame, BannerAdView adfitView,
            NavButtons stationNameBinding, RecyclerView timeList, MaterialToolbar toolbar,
            TabLayout weekTabLayout) {
        this.root = root;
        this.content = root;
        this.adView = adView;
        this.adContainer = adaptiveAdFrame;
        this.adfitView = adfitView;
        this.adfitContainer = adLayout;
        this.adPlaceholder = adDivider;
        this.stationHeader = stationNameBinding;
        this.timeList = timeList;
        // rvTimetable shares the RecyclerView with timeList, so an adapter set through one name
        // shows through the other.
        this.rvTimetable = timeList;
        this.toolbar = toolbar;
        this.tabLayout = weekTabLayout;
    }
}

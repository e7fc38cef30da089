/*
 * Holds the views of the last-subway alarm screen, filled once by the constructor from views the
 * caller has already found. The two AutoCompleteTextViews take the start and arrival stations, and
 * routeContainer is the LinearLayout that takes one row per route. Two fields are second names:
 * scrollContainer is the root, and inlineAdView is adView.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * View holder of activity_last_subway_noti (SwitchProvider case 20).
 */
public final class ActivityLastSubwayNotiBinding {
    public final ConstraintLayout root;
    /**
     * Despite its name, scrollContainer is not a scroll view. It is the root ConstraintLayout
     * itself.
     */
    public final ConstraintLayout scrollContainer;
    /** adView */
    public final AdView adView;
    /** adView */
    public final AdView inlineAdView;
    /** adaptive_ad_frame */
    public final FrameLayout bannerAdContainer;
    /** adfitView */
    public final BannerAdView adFitView;
    /** ad_layout */
    public final RelativeLayout adFitContainer;
    /** arrival_station_edit */
    public final AutoCompleteTextView endStationInput;
    /**
     * Holds the loading_layout frame as passed in.
     */
    public final FrameLayout loadingLayout;
    /** route_list_layout: one row per route */
    public final LinearLayout routeContainer;
    /** start_station_edit */
    public final AutoCompleteTextView startStationInput;
    /**
     * Holds the toolbar as passed in.
     */
    public final MaterialToolbar toolbar;

    /**
     * The arguments arrive in id order, and arrivalStationEdit is stored as endStationInput.
     * Passing the two station fields in the wrong order would swap which station the screen reads
     * as start and which as end. adDivider is accepted but kept in no field.
     */
    public ActivityLastSubwayNotiBinding(ConstraintLayout root, View adDivider, RelativeLayout adLayout,
            AdView adView, FrameLayout adaptiveAdFrame, BannerAdView adfitView,
            AutoCompleteTextView arrivalStationEdit, FrameLayout loadingLayout, LinearLayout routeListLayout,
            AutoCompleteTextView startStationEdit, MaterialToolbar toolbar) {
        this.root = root;
        this.scrollContainer = root;
        this.adView = adView;
        // inlineAdView and adView are one AdView, so a visibility or load started through either
        // name acts on the same banner.
        this.inlineAdView = adView;
        this.bannerAdContainer = adaptiveAdFrame;
        this.adFitView = adfitView;
        this.adFitContainer = adLayout;
        this.endStationInput = arrivalStationEdit;
        this.loadingLayout = loadingLayout;
        this.routeContainer = routeListLayout;
        this.startStationInput = startStationEdit;
        this.toolbar = toolbar;
    }
}

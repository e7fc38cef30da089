/*
 * Binds the views of the lost-center screen. The data binding constructor finds each view by id
 * under the root and hands them to the main constructor, which keeps them in public final fields.
 * rootLayout is a second name for root, and bannerAdView is a second name for adView. The list of
 * the screen is the RecyclerView found at list_view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * Binding of activity_lost_center (SwitchProvider case 21, and the data binding mapper).
 */
public class ActivityLostCenterBinding extends PlainDataBinding {
    public final ConstraintLayout root;
    /**
     * rootLayout is the same ConstraintLayout as root.
     */
    public final ConstraintLayout rootLayout;
    /** adView */
    public final AdView adView;
    /** adView */
    public final AdView bannerAdView;
    /** adaptive_ad_frame */
    public final FrameLayout adContainer;
    /** adfitView */
    public final BannerAdView adfitView;
    /** ad_layout */
    public final RelativeLayout adfitContainer;
    /** ad_divider */
    public final View adPlaceholder;
    /** list_view */
    public final RecyclerView recyclerView;
    /**
     * Holds the toolbar found at the toolbar id.
     */
    public final MaterialToolbar toolbar;

    /**
     * The arguments come in the order the data binding constructor looks them up. The body maps
     * them to fields by meaning, such as adLayout to adfitContainer and listView to recyclerView.
     */
    public ActivityLostCenterBinding(ConstraintLayout root, View adDivider, RelativeLayout adLayout,
            AdView adView, FrameLayout adaptiveAdFrame, BannerAdView adfitView, RecyclerView listView,
            MaterialToolbar toolbar) {
        // The base class gets null as its first argument and the root view as the binding's root.
        super(null, root);
        this.root = root;
        this.rootLayout = root;
        this.adView = adView;
        this.bannerAdView = adView;
        this.adContainer = adaptiveAdFrame;
        this.adfitView = adfitView;
        this.adfitContainer = adLayout;
        this.adPlaceholder = adDivider;
        this.recyclerView = listView;
        this.toolbar = toolbar;
    }

    /**
     * The component argument is not used. root must be a ConstraintLayout, or the cast throws
     * ClassCastException.
     */
    public ActivityLostCenterBinding(DataBindingComponent component, View root) {
        // Each view is found under root by its id and passed in the argument order of the main
        // constructor.
        this((ConstraintLayout) root, ViewLookup.findView(root, R.id.ad_divider),
                ViewLookup.findView(root, R.id.ad_layout), ViewLookup.findView(root, R.id.adView),
                ViewLookup.findView(root, R.id.adaptive_ad_frame), ViewLookup.findView(root, R.id.adfitView),
                ViewLookup.findView(root, R.id.list_view), ViewLookup.findView(root, R.id.toolbar));
    }
}

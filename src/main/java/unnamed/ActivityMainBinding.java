/*
 * Binds the main screen: a RelativeLayout root holding the ad views, a DrawerLayout, the included
 * main content and the navigation view. The data binding constructor finds each view by id and
 * binds main_content through MainContentBinding.bind. It then hands everything to the main
 * constructor, which also wraps the content's notice layout in a NoticeBanner. Many fields are
 * aliases: mainContent, mapLayout and searchLayout hold the same MainContentBinding as content.
 * Likewise, drawer and navigationView hold one NavigationView, so none of these names picks out a
 * separate layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dormeno.subway.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.kakao.adfit.ads.ba.BannerAdView;

/**
 * Binding of activity_main (SwitchProvider case 22, and the data binding mapper): the drawer with the
 * main content (main_content) and the navigation view (nav_view, header nav_header_main), over the ad block.
 */
public class ActivityMainBinding extends PlainDataBinding {
    public final RelativeLayout root;
    /**
     * mainFrame is the root RelativeLayout under a second name.
     */
    public final RelativeLayout mainFrame;
    /** adView */
    public final AdView adView;
    /** adView */
    public final AdView adManagerView;
    /** adaptive_ad_frame */
    public final FrameLayout adContainer;
    /** adfitView */
    public final BannerAdView adFitView;
    /** ad_layout */
    public final RelativeLayout adFitLayout;
    /** ad_divider */
    public final View adPlaceholder;
    /** ad_divider */
    public final View adPlaceholderLabel;
    /** drawer_layout */
    public final DrawerLayout drawerLayout;
    /** main_content */
    public final MainContentBinding content;
    /**
     * mainContent, mapLayout and searchLayout are all the one content binding, not three layouts.
     */
    public final MainContentBinding mainContent;
    public final MainContentBinding mapLayout;
    public final MainContentBinding searchLayout;
    /** link_notice_layout, the link notice banner */
    public final NoticeBanner noticeBanner;
    /** nav_view; its header view is getHeaderView(0) */
    public final NavigationView drawer;
    /**
     * navigationView is the same NavigationView as drawer.
     */
    public final NavigationView navigationView;

    /**
     * adView is stored under two names and adDivider under two (adPlaceholder and
     * adPlaceholderLabel). Changing visibility through one name therefore changes the view seen
     * through the other.
     */
    public ActivityMainBinding(RelativeLayout root, View adDivider, RelativeLayout adLayout, AdView adView,
            FrameLayout adaptiveAdFrame, BannerAdView adfitView, DrawerLayout drawerLayout,
            MainContentBinding mainContentBinding, NavigationView navigationView) {
        super(null, root);
        this.root = root;
        this.mainFrame = root;
        this.adView = adView;
        this.adManagerView = adView;
        this.adContainer = adaptiveAdFrame;
        this.adFitView = adfitView;
        this.adFitLayout = adLayout;
        this.adPlaceholder = adDivider;
        this.adPlaceholderLabel = adDivider;
        this.drawerLayout = drawerLayout;
        this.content = mainContentBinding;
        this.mainContent = mainContentBinding;
        this.mapLayout = mainContentBinding;
        this.searchLayout = mainContentBinding;
        // The banner is built here from the content binding's noticeLayout rather than passed in.
        // A null mainContentBinding throws NullPointerException during construction, and the
        // banner wraps that same card view.
        this.noticeBanner = new NoticeBanner(mainContentBinding.noticeLayout);
        this.drawer = navigationView;
        this.navigationView = navigationView;
    }

    /**
     * root must be a RelativeLayout. main_content is bound before the main constructor runs, so
     * its noticeLayout exists when the NoticeBanner is made.
     */
    public ActivityMainBinding(DataBindingComponent component, View root) {
        this((RelativeLayout) root, ViewLookup.findView(root, R.id.ad_divider),
                ViewLookup.findView(root, R.id.ad_layout), ViewLookup.findView(root, R.id.adView),
                ViewLookup.findView(root, R.id.adaptive_ad_frame), ViewLookup.findView(root, R.id.adfitView),
                ViewLookup.findView(root, R.id.drawer_layout),
                MainContentBinding.bind(ViewLookup.findView(root, R.id.main_content)),
                ViewLookup.findView(root, R.id.nav_view));
    }

    /** The link notice banner of the main content. */
    public static final class NoticeBanner {
        /**
         * The MaterialCardView of the notice, held as given.
         */
        public final MaterialCardView root;

        /**
         * Only stores the card; the banner adds no behaviour.
         */
        public NoticeBanner(MaterialCardView root) {
            this.root = root;
        }
    }
}

/*
 * Shows a scrollable list of fourteen lost-and-found entries, each a title string, a summary
 * string and a web address, and hosts ad views around it. Construction registers injection and a
 * lazy view binding. onCreate then runs the base setup and injection before it inflates the layout
 * through getBinding, installs the toolbar, fills the list adapter and adds a global layout
 * listener. The binding, the lazily built component manager and the banner AdView are shared
 * state. onDestroy destroys the banner, runs the base teardown and releases the component manager
 * last.
 */
package com.dormeno.subway.ui.lost;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.dormeno.subway.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityBase;
import unnamed.ActivityInjector;
import unnamed.ActivityLostCenterBinding;
import androidx.appcompat.app.ActionBar;
import unnamed.AdLoadListener;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.ComponentManager;
import unnamed.DynamicHolder;
import unnamed.GeneratedComponent;
import unnamed.ItemAdapter;
import unnamed.ItemClickListener;
import unnamed.ItemHolder;
import unnamed.LayoutListener;
import unnamed.LazyBinding;
import unnamed.LifecycleBinder;
import unnamed.RealtimeState;
import unnamed.SizeProvider;
import unnamed.SwitchProvider;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

public final class LostCenterActivity extends ActivityBase implements GeneratedComponent {

    /**
     * Volatile so that the double-checked read in getComponentManager never sees a partly
     * constructed manager from another thread.
     */
    public volatile ComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;
    /**
     * Final, so the activity keeps one lazy holder; the layout is inflated on the first getValue
     * call, not at construction.
     */
    public final LazyBinding<ActivityLostCenterBinding> binding;
    public AdView adView;
    public boolean nativeAdLoaded;
    public boolean bannerLoaded;
    public RealtimeState helper;
    /**
     * Set only in the constructor, so it is always true for every instance.
     */
    public final boolean adsEnabled;
    /**
     * Passed as the int argument when the ItemClickListener is created in onCreate.
     */
    public static final int UNSET = 0;
    public LostCenterActivity() {
        // Registered in the constructor so injection runs as soon as the activity has a context.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
        // Nothing is inflated here; the SwitchProvider is first asked for the binding when
        // getBinding is called.
        binding = new LazyBinding(new SwitchProvider(this, 21));
        adsEnabled = true;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory rather than replacing it.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Runs the base onCreate and then the component injection.
     */
    public final void injectOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate, so everything after injectOnCreate in onCreate can use
        // the injected members.
        getComponentManager().inject();
    }

    public final void setupAdFit() {
        getBinding().adfitView.setClientId(getString(R.string.adfit_unit_id));
        // The listener is attached before loadAd so that the load result reaches it.
        getBinding().adfitView.setAdListener(new DynamicHolder(this, 14));
        getLifecycle().addObserver(new LifecycleBinder(this, 4));
        getBinding().adfitView.setVisibility(View.VISIBLE);
        // Both the ad view and its container are made visible before the load starts.
        getBinding().adfitContainer.setVisibility(View.VISIBLE);
        getBinding().adfitView.loadAd();
    }
    public final void setupNativeAd() {
        final AdRequestBuilder builder = (AdRequestBuilder) new AdRequestBuilder(0)
                .setTemplateId("android_studio:ad_template");
        final AdRequest request = new AdRequest(builder);
        // As in setupAdFit, the listener and visibility are set before loadAd is called.
        getBinding().bannerAdView.setAdListener(new AdLoadListener(this, 1));
        getBinding().bannerAdView.setVisibility(View.VISIBLE);
        getBinding().bannerAdView.loadAd(request);
    }

    /** Creates the banner ad view, adds it to the ad container and loads it. */
    public final void setupBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // The size is worked out by getAdSize from adContainer's current state, so this needs the
        // container to be laid out.
        if (adView != null) adView.setAdSize(getAdSize(getBinding().adContainer));
        // The view is added to the container before the request is built and loaded.
        getBinding().adContainer.addView(adView);

        final AdRequestBuilder builder = (AdRequestBuilder) new AdRequestBuilder(0)
                .setTemplateId("android_studio:ad_template");
        final AdRequest request = new AdRequest(builder);

        if (adView != null) {
            adView.setAdListener(new AdLoadListener(this, 0));
        }
        getBinding().adContainer.setVisibility(View.VISIBLE);
        // Start loading the ads in the background.
        if (adView != null) adView.loadAd(request);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);

        // The first getBinding call happens here, after injection, and inflates the layout.
        setContentView(getBinding().getRoot());
        // Set the support action bar
        setSupportActionBar(getBinding().toolbar);

        // getSupportActionBar may return null, so the up arrow is enabled only when a bar exists.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.lost_center));

        // The adapter is installed before the items, because setItems below reads it back through
        // getAdapter and casts it.
        getBinding().recyclerView.setAdapter(new ItemAdapter(new ItemClickListener(this, UNSET), new SizeProvider(1)));

        // Add order is display order. The first nine entries carry a summary; the last five pass
        // an empty summary.
        List<ItemHolder> item = new ArrayList<>();
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_policy)), Objects.requireNonNull(getString(R.string.lost_center_policy_summary)), "https://www.lost112.go.kr/lost/lostList.do"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_9)), Objects.requireNonNull(getString(R.string.lost_center_9_summary)), "http://www.metro9.co.kr/site/customer/pickup/list.do?menuid=001001006"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_inchen)), Objects.requireNonNull(getString(R.string.lost_center_inchen_summary)), "https://www.ictr.or.kr/main/customer/lost_status.jsp"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_air)), Objects.requireNonNull(getString(R.string.lost_center_air_summary)), "https://www.arex.or.kr/listLost.do?menuNo=MN201503020000000012&langCd=ko_KR&device=Normal"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_sinbundang)), Objects.requireNonNull(getString(R.string.lost_center_sinbundang_summary)), "https://www.shinbundang.co.kr/index.jsp"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_uisin)), Objects.requireNonNull(getString(R.string.lost_center_uisin_summary)), "http://ui-line.com/html/cust/cust05/cust_05_00.php"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_uijungbu)), Objects.requireNonNull(getString(R.string.lost_center_uijungbu_summary)), "https://www.ulrt.co.kr/lost-and-found/"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_everline)), Objects.requireNonNull(getString(R.string.lost_center_everline_summary)), "https://ever-line.co.kr/customer/2"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_kimpo)), Objects.requireNonNull(getString(R.string.lost_center_kimpo_summary)), "http://gimpogoldline.com/?page_id=1572"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_busan)), "", "https://www.lost112.go.kr/"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_busan_kimhae)), "", "http://www.bglrt.com/00028/00032/00044.web"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_daegu)), "", "http://www.dtro.or.kr/open_content_new/ko/sub_page/page.php?mnu_puid1=1&mnu_uid=13&mnu_puid2=12"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_daejeon)), "", "https://www.lost112.go.kr/find/daeJeonFindList.do"));
        item.add(new ItemHolder(Objects.requireNonNull(getString(R.string.lost_center_gwangju)), "", "https://www.grtc.co.kr/subway/board/list.do?rbsIdx=113"));
        ((ItemAdapter) Objects.requireNonNull(getBinding().recyclerView.getAdapter())).setItems(item);

        // Registered after setContentView. The listener is called on every global layout pass of
        // rootLayout until it is removed.
        getBinding().rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 5));
    }

    @Override
    public final void onDestroy() {
        // adView stays null unless setupBannerAd has run, so destroy is called only on a banner
        // that was built.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
        // Released after super.onDestroy, so the base teardown still has the component manager.
        getComponentManager().release();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button and consumes the event; any other item
        // goes to the superclass.
        if (Objects.requireNonNull(item).getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check skips synchronization once the manager
        // exists, and the check inside the lock makes sure only one thread creates it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager  = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns the Binding property.
     */
    public final ActivityLostCenterBinding getBinding() {
        // The first call inflates through the SwitchProvider, and later calls return the same
        // binding.
        return binding.getValue();
    }

}

/*
 * Lists notices from a Firestore query in a RecyclerView. onCreate initializes the component, sets
 * the toolbar as action bar with an up button, then builds a NoticeAdapter over the 100 most
 * recently updated documents of the eNotices collection and attaches it. The adapter listens only
 * between onStart and onStop, and the up button is routed to back navigation. Three ad loaders
 * fill either a code-built banner, the adfitView or the layout's bannerAdView.
 */
package com.dormeno.subway.ui.board;

import android.os.Bundle;
import android.view.MenuItem;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.dormeno.subway.R;

import unnamed.ActivityBase;
import unnamed.ActivityBoardBinding;
import unnamed.ActivityComponentHolder;
import unnamed.ActivityInjector;
import unnamed.AdLoadRequest;
import unnamed.AdRequestBuilder;
import androidx.appcompat.app.ActionBar;
import unnamed.BannerAdView2;
import unnamed.BoardAdListener;
import com.google.firebase.firestore.FirebaseFirestore;
import unnamed.ComponentOwner;
import unnamed.LayoutListener;
import unnamed.LazyBinding;
import unnamed.LifecycleBinder;
import unnamed.ListConfig;
import unnamed.NoticeAdapter;
import com.google.firebase.firestore.Query;
import unnamed.RealtimeState;
import unnamed.RuntimeSupport;
import unnamed.SubwayApi;
import unnamed.SwitchProvider;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

public final class BoardActivity extends ActivityBase implements ComponentOwner {
    public static final int DEFAULT_INDEX;
    public volatile ActivityComponentHolder component;
    public final Object lock = new Object();
    public boolean injected = false;
    public final LazyBinding binding;
    /**
     * Built in onCreate; onStart and onStop throw via throwUninitialized if it is still null, so
     * it must exist before the activity starts.
     */
    public NoticeAdapter adapter;
    public RealtimeState helper;
    public final boolean enabled = true;

    /**
     * Assigned only by loadBannerAd; onDestroy skips the destroy call when it is null.
     */
    public AdView adView;

    public boolean adLoaded;

    public boolean adRequested;

    /**
     * Only lazy holders are set up here; the binding is inflated on the first getBinding call,
     * after the activity is attached.
     */
    public BoardActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 2));
        SwitchProvider bindingProvider = new SwitchProvider(this, 10);
        binding = new LazyBinding(bindingProvider);
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    public final ActivityComponentHolder getComponent() {
        // Created lazily with double-checked locking on the shared lock.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentHolder(this);
                }
            }
        }
        return component;
    }

    /**
     * Runs first in onCreate, so the superclass and the component are ready before any view is
     * used.
     */
    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponent().initialize();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectOnCreate(bundle);
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar0 = getSupportActionBar();
        if (actionBar0 != null) {
            actionBar0.setDisplayHomeAsUpEnabled(true);
        }
        String string0 = getString(R.string.notice_board);
        setTitle(string0);
        // This is a static field, so the value stays set for any other code that reads ListConfig
        // after this screen is created.
        ListConfig.mode = 2;
        // Descending updateTime plus a limit of 100 puts the newest notices first; anything beyond
        // the newest 100 is never fetched by this query.
        Query query1 = FirebaseFirestore.getInstance().collection("eNotices").orderBy("updateTime", Query.Direction.DESCENDING).limit(100L);
        this.adapter = new NoticeAdapter(this, query1);
        RecyclerView view0 = getBinding().recyclerView;
        NoticeAdapter adapter1 = this.adapter;
        if (adapter1 == null) {
            RuntimeSupport.throwUninitialized("adapter");
            throw null;
        }
        view0.setAdapter(adapter1);
        getBinding().contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 2));
    }

    /**
     * Only the code-built ad view needs destroying; the superclass teardown runs before the
     * component is cleared.
     */
    @Override
    public final void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
        getComponent().clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up button enabled in onCreate acts as back; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Listening starts each time the activity is started and stops in onStop, so updates arrive
     * only while it is in the started state.
     */
    @Override
    public final void onStart() {
        super.onStart();
        NoticeAdapter adapter0 = this.adapter;
        if (adapter0 != null) {
            adapter0.startListening();
        } else {
            RuntimeSupport.throwUninitialized("adapter");
            throw null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        NoticeAdapter adapter0 = this.adapter;
        if (adapter0 != null) {
            adapter0.stopListening();
        } else {
            RuntimeSupport.throwUninitialized("adapter");
            throw null;
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityBoardBinding getBinding() {
        return (ActivityBoardBinding) binding.getValue();
    }

    /**
     * Creates a new AdView in code on each call, sized from adContainer and added there, with the
     * listener attached before the container is shown and the load begins.
     */
    public final void loadBannerAd() {
        (this.adView = new AdView(this)).setAdUnitId(getString(R.string.banner_ad_unit_id));
        BannerAdView2 view0 = this.adView;
        if (view0 != null) {
            view0.setAdSize(getAdSize(getBinding().adContainer));
        }
        getBinding().adContainer.addView(this.adView);
        AdRequestBuilder builder1 = (AdRequestBuilder) new AdRequestBuilder(0).setRequestAgent("android_studio:ad_template");
        AdLoadRequest request0 = new AdLoadRequest(builder1);
        BannerAdView2 view2 = this.adView;
        if (view2 != null) {
            view2.setAdListener(new BoardAdListener(this, 0));
        }
        getBinding().adContainer.setVisibility(View.VISIBLE);
        BannerAdView2 view5 = this.adView;
        if (view5 != null) {
            view5.loadAd(request0);
        }
    }

    /**
     * Uses a SubwayApi instance as the adfitView listener and registers a lifecycle observer
     * before showing the view and its layout and starting the load.
     */
    public final void loadAdfit() {
        getBinding().adfitView.setClientId(getString(R.string.adfit_unit_id));
        getBinding().adfitView.setAdListener(new SubwayApi(this, 6));
        getLifecycle().addObserver(new LifecycleBinder(this, 1));
        getBinding().adfitView.setVisibility(View.VISIBLE);
        getBinding().adfitLayout.setVisibility(View.VISIBLE);
        getBinding().adfitView.loadAd();
    }

    /**
     * Uses the layout's bannerAdView rather than a code-built view, so onDestroy has nothing to
     * destroy for it.
     */
    public final void loadBannerAdTemplate() {
        AdRequestBuilder builder1 = (AdRequestBuilder) new AdRequestBuilder(0).setRequestAgent("android_studio:ad_template");
        AdLoadRequest request0 = new AdLoadRequest(builder1);
        getBinding().bannerAdView.setAdListener(new BoardAdListener(this, 1));
        getBinding().bannerAdView.setVisibility(View.VISIBLE);
        getBinding().bannerAdView.loadAd(request0);
    }

    static {
        int i = 0;
        DEFAULT_INDEX = i;
    }
}

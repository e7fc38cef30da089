/*
 * Displays a web page passed in through intent extras, with a titled toolbar and a banner ad.
 * onCreate reads the "url" and "title" extras, sets up the toolbar, then calls loadWebPage and
 * loadAds. Each of these reaches views through a lazily created data binding, whose first access
 * also sets the content view. loadWebPage builds one SchemeHandler and one ProgressHandler and
 * gives both to the chrome client and the view client before loading the URL. The back key and the
 * Up button go to the web view first, and the close menu item finishes the activity.
 */
package com.dormeno.subway.ui.webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdRequest;
import com.dormeno.subway.R;
import com.dormeno.subway.base.web.BaseWebActivity;
import com.dormeno.subway.base.web.SchemeHandler;
import com.dormeno.subway.databinding.ActivityWebViewBinding;
import com.dormeno.subway.util.DateFormatter;
import com.dormeno.subway.view.webview.MyWebView;
import com.dormeno.subway.widget.web.MyWebChromeClient;
import com.dormeno.subway.widget.web.MyWebViewClient;
import com.dormeno.subway.widget.web.ProgressHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends BaseWebActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on first getValue. That first access inflates the layout and makes it the content
     * view, and every later access returns the same binding.
     */
    public final Lazy<ActivityWebViewBinding> dataBinding$delegate = LazyKt.lazy(() -> (ActivityWebViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_web_view));
    public SchemeHandler schemeHandler;
    public String title = "";
    /**
     * Stays empty when the intent has no extras, and loadWebPage then parses the empty string.
     */
    public String url = "";

    public final ActivityWebViewBinding getDataBinding() {
        Object value = this.dataBinding$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-dataBinding>(...)");
        return (ActivityWebViewBinding) value;
    }

    public final void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").addNetworkExtrasBundle(FacebookAdapter.class, new FacebookExtras().setNativeBanner(false).build()).build();
        getDataBinding().adView.loadAd(adRequest);
    }

    public final void loadWebPage() {
        ProgressBar progressBar = getDataBinding().progressbar;
        ProgressHandler progressHandler = new ProgressHandler(progressBar);
        MyWebView myWebView = getDataBinding().webview;
        Intrinsics.checkNotNullExpressionValue(myWebView, "dataBinding.webview");
        // Built before either client because both constructors below take it, and the chrome
        // client also takes the same ProgressHandler as initWebView, so all three drive one
        // progress bar.
        this.schemeHandler = new SchemeHandler(this, myWebView);
        String pageUrl = this.url;
        // Within this class url only ever gets non-null values, so this branch runs whenever the
        // method is called from onCreate.
        if (pageUrl != null) {
            Uri uri = Uri.parse(pageUrl);
            // The web view is prepared with its container and progress handler before any client
            // is attached.
            getDataBinding().webview.initWebView(getDataBinding().webviewContainer, progressHandler);
            WebView webView = getDataBinding().webview;
            String host = uri.getHost();
            FrameLayout frameLayout = getDataBinding().webviewContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "dataBinding.webviewContainer");
            SchemeHandler handler = this.schemeHandler;
            // schemeHandler was assigned a few lines above, so when called from here the throwing
            // branches after each check are not taken.
            if (handler != null) {
                // Kotlin default-argument constructor: mask 16 leaves the trailing flag at its default.
                webView.setWebChromeClient(new MyWebChromeClient(host, frameLayout, progressHandler, handler, false, 16, (DefaultConstructorMarker) null));
                WebView clientWebView = getDataBinding().webview;
                String clientHost = uri.getHost();
                SchemeHandler clientHandler = this.schemeHandler;
                if (clientHandler != null) {
                    // Kotlin default-argument constructor: mask 8 leaves the trailing flag at its default.
                    clientWebView.setWebViewClient(new MyWebViewClient(clientHost, progressHandler, clientHandler, false, 8, (DefaultConstructorMarker) null));
                    // The URL loads only after both clients are attached, so they receive the
                    // first navigation and progress callbacks.
                    getDataBinding().webview.loadUrl(uri.toString());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("schemeHandler");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("schemeHandler");
            throw null;
        }
    }

    public final void setupNothing() {
    }

    @Override
    public void onBackPressed() {
        // If closeOrGoBack returns false, the web view did not consume the press and the default
        // back behaviour runs.
        if (!getDataBinding().webview.closeOrGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras, url and title keep their empty defaults. A missing key is also mapped to
        // an empty string, so neither field is set to null here.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String urlExtra = extras.getString("url");
            if (urlExtra == null) {
                urlExtra = "";
            }
            this.url = urlExtra;
            String titleExtra = extras.getString("title");
            if (titleExtra == null) {
                titleExtra = "";
            }
            this.title = titleExtra;
        }
        // The first use of getDataBinding happens here, which sets the content view before any
        // view is read.
        setSupportActionBar(getDataBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        getDataBinding().titleText.setText(DateFormatter.Companion.format(this.title));
        loadWebPage();
        setupNothing();
        loadAds();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.webviw, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean z;
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The Up button goes through onBackPressed, so it steps back in the web view before
        // leaving the activity.
        if (itemId == android.R.id.home) {
            onBackPressed();
            z = true;
        } else if (itemId != R.id.action_close) {
            z = super.onOptionsItemSelected(item);
        } else {
            // The close item skips web history and ends the activity at once.
            finish();
            z = true;
        }
        return z;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Only delegates to the no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

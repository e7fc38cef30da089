/*
 * Binds the web page screen: the toolbar with its title text, an ad banner, a progress bar, and
 * the web view with a container frame.
 */
package com.dormeno.subway.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;
import com.dormeno.subway.view.webview.MyWebView;
import com.google.android.gms.ads.AdView;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/**
 * Binding of activity_web_view (DataBindingUtil.setContentView in WebViewActivity).
 */
public class ActivityWebViewBinding extends PlainDataBinding {
    public final Toolbar toolbar;
    public final TextView titleText;
    public final AdView adView;
    public final ProgressBar progressbar;
    public final FrameLayout webviewContainer;
    /**
     * Typed as MyWebView rather than WebView, so callers reach its own methods without a cast.
     */
    public final MyWebView webview;

    /**
     * The base constructor runs first, then the six lookups fill the final fields from root.
     */
    public ActivityWebViewBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = ViewLookup.findView(root, R.id.toolbar);
        titleText = ViewLookup.findView(root, R.id.title_text);
        adView = ViewLookup.findView(root, R.id.adView);
        progressbar = ViewLookup.findView(root, R.id.progressbar);
        webviewContainer = ViewLookup.findView(root, R.id.webview_container);
        webview = ViewLookup.findView(root, R.id.webview);
    }
}

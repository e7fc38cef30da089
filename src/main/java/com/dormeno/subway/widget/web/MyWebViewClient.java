package com.dormeno.subway.widget.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dormeno.subway.base.web.SchemeHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Page navigation of the web screen: links of other schemes go to the SchemeHandler, and the
 * progress bar follows each page load. host is the host of the first page.
 */
public final class MyWebViewClient extends WebViewClient {
    public final String host;
    public final ProgressHandler progressHandler;
    public final SchemeHandler schemeHandler;
    public final boolean external;

    public MyWebViewClient(String host, ProgressHandler progressHandler, SchemeHandler schemeHandler, boolean external) {
        this.host = host;
        this.progressHandler = progressHandler;
        this.schemeHandler = schemeHandler;
        this.external = external;
    }

    /** Kotlin default-argument form: bit 8 of mask leaves external at false. */
    public MyWebViewClient(String host, ProgressHandler progressHandler, SchemeHandler schemeHandler, boolean external,
            int mask, DefaultConstructorMarker marker) {
        this(host, progressHandler, schemeHandler, (mask & 8) != 0 ? false : external);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return schemeHandler.handle(request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressHandler.onProgressChanged(0);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressHandler.onProgressChanged(100);
    }
}

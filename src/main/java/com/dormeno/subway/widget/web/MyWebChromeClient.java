package com.dormeno.subway.widget.web;

import android.os.Message;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dormeno.subway.base.web.SchemeHandler;
import com.dormeno.subway.view.webview.MyWebView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Browser chrome of the web screen: progress goes to the progress bar; a page opening a window
 * gets a new MyWebView stacked in the container (MyWebView.closeOrGoBack closes the topmost), and
 * a page closing its window removes it.
 */
public final class MyWebChromeClient extends android.webkit.WebChromeClient {
    public final String host;
    public final FrameLayout container;
    public final ProgressHandler progressHandler;
    public final SchemeHandler schemeHandler;
    public final boolean external;

    public MyWebChromeClient(String host, FrameLayout container, ProgressHandler progressHandler,
            SchemeHandler schemeHandler, boolean external) {
        this.host = host;
        this.container = container;
        this.progressHandler = progressHandler;
        this.schemeHandler = schemeHandler;
        this.external = external;
    }

    /** Kotlin default-argument form: bit 16 of mask leaves external at false. */
    public MyWebChromeClient(String host, FrameLayout container, ProgressHandler progressHandler,
            SchemeHandler schemeHandler, boolean external, int mask, DefaultConstructorMarker marker) {
        this(host, container, progressHandler, schemeHandler, (mask & 16) != 0 ? false : external);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressHandler.onProgressChanged(newProgress);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        MyWebView window = new MyWebView(view.getContext());
        window.initWebView(container, progressHandler);
        window.setWebChromeClient(this);
        window.setWebViewClient(new MyWebViewClient(host, progressHandler, schemeHandler, external));
        container.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(window);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onCloseWindow(WebView window) {
        container.removeView(window);
        window.destroy();
        progressHandler.onWindowClosed();
    }
}

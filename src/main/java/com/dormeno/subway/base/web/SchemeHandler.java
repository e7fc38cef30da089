package com.dormeno.subway.base.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.net.URISyntaxException;

import timber.log.Timber;

/**
 * Opens the links a web page cannot show itself (intent:, market:, tel:, mailto: ... anything but
 * http(s), file, about, data and javascript) in the app that handles them.
 */
public final class SchemeHandler {
    public final Activity activity;
    public final WebView webView;

    public SchemeHandler(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /** Returns true when the url was handed to another app (the web view must not load it). */
    public final boolean handle(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                || scheme.equals("about") || scheme.equals("data") || scheme.equals("javascript")) {
            return false;
        }
        try {
            Intent intent = scheme.equals("intent") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            activity.startActivity(intent);
        } catch (URISyntaxException | ActivityNotFoundException e) {
            Timber.e(e);
        }
        return true;
    }
}

/*
 * Tests WebViewActivity. The privacy label in settings opens it with its title extra and the local
 * privacy page. Its WebViewClient lets http links load in the view, but hands tel: links to an
 * ACTION_VIEW intent. request builds the WebResourceRequest the client is asked about.
 */
package com.dormeno.subway;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.dormeno.subway.ui.set.SettingActivity;
import com.dormeno.subway.ui.webview.WebViewActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20: WebViewActivity loads the page of its url extra under its title. */
public class WebViewTest extends AppTestCase {

    @Test
    public void privacyLabelOpensThePolicyPage() {
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, "privacy_label");
        Intent opened = nextStarted(settings);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());

        WebViewActivity web = launch(WebViewActivity.class, opened);
        // The shown title must equal whatever title extra the settings screen sent.
        assertEquals(opened.getStringExtra("title"), ((TextView) view(web, "title_text")).getText().toString());
        assertEquals("file:///android_asset/privacy.html", shadowOf(web.getDataBinding().webview).getLastLoadedUrl());
    }

    @Test
    public void linksOfOtherSchemesOpenByIntent() {
        WebViewActivity web = launch(WebViewActivity.class,
                new Intent().putExtra("url", "http://127.0.0.1/page").putExtra("title", "page"));
        WebView view = web.getDataBinding().webview;
        // false lets the WebView load the page itself, so no activity is started.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request("http://127.0.0.1/next")));
        assertNull(nextStarted(web));
        // true means the client handled the link; the intent it started carries the URL unchanged.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request("tel:0212345678")));
        Intent dial = nextStarted(web);
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:0212345678", dial.getDataString());
    }

    private static WebResourceRequest request(String url) {
        // A fixed main-frame GET with a gesture, no redirect and no headers; only the URL differs
        // between calls.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}

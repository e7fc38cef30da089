package com.kakao.adfit.common.inappbrowser.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Kakao AdFit's in-app browser layout (the SDK is not served here): it only has the
 * static click hook the app's merged click handler calls; the stand-in never opens a browser.
 */
public class IABLayout extends FrameLayout {
    public IABLayout(Context context) {
        super(context);
    }

    public static void c(IABLayout layout, View view) {
    }
}

package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Facebook Audience Network's MediaView (the stand-in ads never load, so it never plays anything). */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}

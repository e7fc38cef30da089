package com.facebook.ads.internal.api;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Facebook Audience Network's view parent hooks of its ad layouts: the calls an AdComponentFrameLayout hands on. */
public interface AdComponentViewParentApi {
    void addView(View view);

    void addView(View view, int index);

    void addView(View view, int width, int height);

    void addView(View view, ViewGroup.LayoutParams params);

    void addView(View view, int index, ViewGroup.LayoutParams params);

    void bringChildToFront(View view);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void onVisibilityChanged(View changedView, int visibility);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void setLayoutParams(ViewGroup.LayoutParams params);

    void setMeasuredDimension(int measuredWidth, int measuredHeight);
}

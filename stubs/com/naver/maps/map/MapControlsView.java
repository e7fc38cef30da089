package com.naver.maps.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Naver Maps SDK's map controls layer (the SDK is not served here). The stand-in
 * draws no map and no controls: this layer is the plain placeholder the map view shows.
 */
public class MapControlsView extends FrameLayout {
    public MapControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF3F3F1);
    }
}

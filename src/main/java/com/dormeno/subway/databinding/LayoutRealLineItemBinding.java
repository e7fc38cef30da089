/*
 * Binds one line tab of the train map: its container, background image, label and underline.
 */
package com.dormeno.subway.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/**
 * Binding of layout_real_line_item, one line tab of the train map (DataBindingUtil.inflate in RealSubwayMapActivity).
 */
public class LayoutRealLineItemBinding extends PlainDataBinding {
    public final View stationLayout;
    public final ImageView stationBg;
    public final TextView stationTxt;
    public final View stationUnderline;

    /**
     * A binding is built for each inflated tab with that tab's root, so the four references of one
     * tab never point into another tab.
     */
    public LayoutRealLineItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        stationLayout = ViewLookup.findView(root, R.id.station_layout);
        stationBg = ViewLookup.findView(root, R.id.station_bg);
        stationTxt = ViewLookup.findView(root, R.id.station_txt);
        stationUnderline = ViewLookup.findView(root, R.id.station_underline);
    }
}

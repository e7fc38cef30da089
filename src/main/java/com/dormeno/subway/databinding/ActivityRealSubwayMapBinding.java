/*
 * Binds the live train map screen: the map view, the close and refresh controls with their loading
 * indicators, the direction radio group, the scrolling row of line tabs and the position popup.
 * The popup's views come from an included layout and are reached through a nested binding.
 */
package com.dormeno.subway.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;
import com.dormeno.subway.view.SubwayMapView;
import d.m.b.n.LayoutRealPosPopBinding;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/**
 * Binding of activity_real_subway_map (DataBindingUtil.setContentView in RealSubwayMapActivity).
 */
public class ActivityRealSubwayMapBinding extends PlainDataBinding {
    public final SubwayMapView subwayMapView;
    public final View closeBtn;
    public final View refreshBtn;
    public final View refreshLoading;
    public final ProgressBar refreshProgress;
    public final RadioGroup directionGroup;
    public final RadioButton directionRadio;
    public final HorizontalScrollView realLineScrollView;
    public final LinearLayout realLineListLayout;
    public final View popupPointer;
    /** real_pos_pop_layout: the included layout_real_pos_pop */
    public final LayoutRealPosPopBinding realPosPopLayout;

    /**
     * Lookups run after the base constructor in field order, and the nested binding is built last.
     */
    public ActivityRealSubwayMapBinding(DataBindingComponent component, View root) {
        super(component, root);
        subwayMapView = ViewLookup.findView(root, R.id.subway_map_view);
        closeBtn = ViewLookup.findView(root, R.id.close_btn);
        refreshBtn = ViewLookup.findView(root, R.id.refresh_btn);
        refreshLoading = ViewLookup.findView(root, R.id.refresh_loading);
        refreshProgress = ViewLookup.findView(root, R.id.refresh_progress);
        directionGroup = ViewLookup.findView(root, R.id.direction_group);
        directionRadio = ViewLookup.findView(root, R.id.direction_radio);
        realLineScrollView = ViewLookup.findView(root, R.id.real_line_scroll_view);
        realLineListLayout = ViewLookup.findView(root, R.id.real_line_list_layout);
        popupPointer = ViewLookup.findView(root, R.id.popup_pointer);
        // The included layout's root is looked up by its include id and wrapped in its own binding
        // with the same component. Its views are therefore reached through realPosPopLayout, not
        // as fields of this class.
        realPosPopLayout = new LayoutRealPosPopBinding(component, ViewLookup.findView(root, R.id.real_pos_pop_layout));
    }
}

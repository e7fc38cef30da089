package com.dormeno.subway.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/activity_set_station_point_map: the same views, side by side. */
public class ActivitySetStationPointMapLandBinding extends ActivitySetStationPointMapBinding {
    public ActivitySetStationPointMapLandBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

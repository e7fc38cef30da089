/*
 * Binds the station point map screen: the station list, the map, its zoom in and zoom out
 * controls, and the toolbar.
 */
package com.dormeno.subway.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.subway.R;
import com.dormeno.subway.view.SubwayMapView;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/**
 * Binding of activity_set_station_point_map (DataBindingUtil.setContentView in
 * SetStationPointMapActivity). The landscape variant has the same views.
 */
public class ActivitySetStationPointMapBinding extends PlainDataBinding {
    public final RecyclerView stationList;
    public final SubwayMapView mapView;
    public final View zoomIn;
    public final View zoomOut;
    public final Toolbar toolbar;

    /**
     * The landscape binding calls this constructor unchanged, so both orientations resolve the
     * same ids and callers need not know which layout is showing.
     */
    public ActivitySetStationPointMapBinding(DataBindingComponent component, View root) {
        super(component, root);
        stationList = ViewLookup.findView(root, R.id.station_list);
        mapView = ViewLookup.findView(root, R.id.map_view);
        zoomIn = ViewLookup.findView(root, R.id.zoom_in);
        zoomOut = ViewLookup.findView(root, R.id.zoom_out);
        toolbar = ViewLookup.findView(root, R.id.toolbar);
    }
}

/*
 * Holds the two views of the route subway map screen, the map view and the close button. The
 * constructor gives the component and root to the superclass, then looks up each view once by its
 * R.id under that root.
 */
package app.metro.core.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.dormeno.subway.R;
import com.dormeno.subway.view.SubwayMapView;

import unnamed.PlainDataBinding;
import unnamed.ViewLookup;

/**
 * Binding of activity_route_subway_map (DataBindingUtil.setContentView in RouteSubwayMapActivity).
 */
public class ActivityRouteSubwayMapBinding extends PlainDataBinding {
    public final SubwayMapView subwayMapView;
    public final View closeButton;

    public ActivityRouteSubwayMapBinding(DataBindingComponent component, View root) {
        super(component, root);
        subwayMapView = ViewLookup.findView(root, R.id.subway_map_view);
        closeButton = ViewLookup.findView(root, R.id.close_button);
    }
}

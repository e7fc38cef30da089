/*
 * Keeps the route map fragment's root layout and its MetroMapView together, so the fragment can
 * reach the map directly.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dormeno.subway.view.MetroMapView;

/**
 * View holder of fragment_route_map (built in RouteMapFragment.onCreateView).
 */
public final class FragmentRouteMapBinding {
    public final ConstraintLayout root;
    /** map_img_view */
    public final MetroMapView mapImgView;

    public FragmentRouteMapBinding(ConstraintLayout root, MetroMapView mapImgView) {
        this.root = root;
        this.mapImgView = mapImgView;
    }
}

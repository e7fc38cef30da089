/*
 * Keeps the views of the route detail screen, each set once by the constructor. Several fields
 * name one view: bottomSheet, routeInfo and contentBinding are one BindingRoot, mapExpandBtn and
 * zoomButton are one button, and the four MetroMapView fields are one map, so code may reach the
 * same view under any of these names.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dormeno.subway.view.MetroMapView;
import com.google.android.material.button.MaterialButton;

/**
 * View holder of fragment_route_info (built in RouteInfoFragment.onCreateView).
 */
public final class RouteInfoBinding {
    public final ConstraintLayout root;
    /** bottom_sheet_layout */
    public final BindingRoot bottomSheet;
    public final BindingRoot routeInfo;
    public final BindingRoot contentBinding;
    /** coord_layout */
    public final CoordinatorLayout coordinator;
    /** map_expand_btn */
    public final MaterialButton mapExpandBtn;
    public final MaterialButton zoomButton;
    /** map_img_view */
    public final MetroMapView mapImgView;
    public final MetroMapView metroMapView;
    public final MetroMapView mapView;
    public final MetroMapView metroMap;

    /**
     * Only five views come in; every other field copies one of them, so there is nothing more to
     * look up.
     */
    public RouteInfoBinding(ConstraintLayout root, BindingRoot bottomSheet, CoordinatorLayout coordLayout,
            MaterialButton mapExpandBtn, MetroMapView mapImgView) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.routeInfo = bottomSheet;
        this.contentBinding = bottomSheet;
        this.coordinator = coordLayout;
        this.mapExpandBtn = mapExpandBtn;
        this.zoomButton = mapExpandBtn;
        this.mapImgView = mapImgView;
        this.metroMapView = mapImgView;
        this.mapView = mapImgView;
        this.metroMap = mapImgView;
    }
}

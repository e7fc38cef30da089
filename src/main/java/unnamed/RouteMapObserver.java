package unnamed;

import com.dormeno.subway.ui.route.RouteMapFragment;
import com.dormeno.subway.view.MetroMapView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of RouteMapFragment, by kind: 0 RouteViewModel.selectedLine (the chosen RouteSchedule)
 * becomes the route map's schedule (a null keeps the previous one); 1 RouteMapViewModel.mapData
 * (train arrows) is drawn on the map.
 */
public final class RouteMapObserver implements Function1 {
    public final RouteMapFragment fragment;
    public final int kind;

    public RouteMapObserver(RouteMapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            if (value != null) {
                fragment.getRouteMapViewModel().schedule.update((RouteSchedule) value);
            }
        } else if (value != null) {
            FragmentRouteMapBinding binding = fragment.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((MetroMapView) binding.mapImgView).setTrainPositionList((ArrayList<RouteArrow>) value, false);
        }
        return Unit.INSTANCE;
    }
}

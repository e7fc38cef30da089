package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The view-model of the route map (RouteMapFragment): schedule is the route shown, mapData the train
 * arrows drawn on the map (CoroutineBlock 24), mapStatus true while they are worked out.
 */
public final class RouteMapViewModel extends ViewModel {
    public final StationRepository4 database;
    public final LiveValue<RouteSchedule> schedule = new LiveValue<>();
    public final LiveValue<ArrayList<RouteArrow>> mapData = new LiveValue<>();
    public final LiveValue<Boolean> mapStatus = new LiveValue<>();

    public RouteMapViewModel(StationRepository4 database) {
        this.database = database;
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The view-model of one route's detail (RouteInfoFragment): schedule is the route shown,
 * status the train arrows drawn on its map (CoroutineBlock 23), timeSelections the trains the
 * user picked at later stops (RouteLeg), kept when the route is timed again.
 */
public final class RouteDetailViewModel extends ViewModel {
    public final StationRepository4 database;
    public final LiveValue<RouteSchedule> schedule = new LiveValue<>();
    public final LiveValue<ArrayList<RouteArrow>> status = new LiveValue<>();
    public ArrayList timeSelections = new ArrayList();

    public RouteDetailViewModel(StationRepository4 database) {
        this.database = database;
    }
}

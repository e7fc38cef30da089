package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The last-train search of LastSubwayNotiActivity (kind 6, launched in the view-model's scope):
 * every candidate route between the view-model's start and end station, each timed for its last
 * train of today's day type, fewest transfers first, then shortest; the result goes to
 * dataLiveData (empty when no train runs), notifyLiveData tells whether it is empty.
 */
public final class RouteRefreshTask extends CoroutineBase implements ClickHandler {
    public final LastSubwayViewModel viewModel;
    public final int kind;

    public RouteRefreshTask(LastSubwayViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RouteRefreshTask(viewModel, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RouteRefreshTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        LastSubwayViewModel vm = viewModel;
        vm.routeLiveData.update(Boolean.TRUE);
        RouteHolder holder = new RouteHolder();
        holder.context = vm.context;
        holder.database = vm.stationDao;
        holder.settings = vm.prefs;
        holder.originStation = vm.startStation;
        holder.destinationStation = vm.endStation;
        ArrayList paths = (ArrayList) new SubwayNotiCoroutine(holder, null, 1).invokeSuspend(Unit.INSTANCE);
        ArrayList<RouteSchedule> routes = new ArrayList<>();
        if (paths != null && holder.builder != null) {
            int dayType = DayTypeUtils.getDayType();
            for (int i = 0; i < paths.size(); i++) {
                RouteSchedule schedule = holder.builder.findRouteAtTime(i, (ArrayList) paths.get(i), dayType, Calendar.getInstance());
                if (schedule != null) {
                    routes.add(schedule);
                }
            }
            Collections.sort(routes, new KindComparator(10));
            Collections.sort(routes, new KindComparator(11));
        }
        vm.dataLiveData.update(routes);
        vm.notifyLiveData.update(routes.isEmpty());
        vm.routeLiveData.update(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

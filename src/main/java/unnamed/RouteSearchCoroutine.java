package unnamed;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend block run in RouteViewModel's scope: times path routeIndex of the view-model's candidate
 * paths again from calendar (day type mode), keeping the trains picked at later stops (legs, a list
 * of RouteLeg, may be null) and the train type asked for the first stop (trainType, may be null),
 * and shows the result as selectedRoute. Without paths or builder nothing changes.
 */
public final class RouteSearchCoroutine extends CoroutineBase {
    public final RouteViewModel viewModel;
    public final int routeIndex;
    public final Calendar calendar;
    public final ArrayList legs;
    public final String trainType;

    public RouteSearchCoroutine(RouteViewModel viewModel, int routeIndex, Calendar calendar, ArrayList legs, String trainType,
            Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.routeIndex = routeIndex;
        this.calendar = calendar;
        this.legs = legs;
        this.trainType = trainType;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RouteSearchCoroutine(viewModel, routeIndex, calendar, legs, trainType, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RouteSearchCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ArrayList paths = (ArrayList) viewModel.paths.getValue();
        RouteBuilder builder = viewModel.routeBuilder;
        if (paths != null && builder != null && routeIndex >= 0 && routeIndex < paths.size()) {
            RouteSchedule schedule = builder.buildRoute(routeIndex, (ArrayList) paths.get(routeIndex), viewModel.mode, calendar,
                    legs, trainType);
            viewModel.selectedRoute.update(schedule);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine block driven by CoroutineBase. invoke makes a fresh copy bound to the given
 * completion through create, then runs invokeSuspend once without suspending. The view-model's
 * paths and routeBuilder are read when the block runs, not when it is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend block run in RouteViewModel's scope: the last train of the day on path routeIndex
 * (RouteBuilder.findRouteAtTime, which sets calendar to its departure), shown as selectedRoute.
 * When no train runs, nothing changes.
 */
public final class RouteRefreshCoroutine extends CoroutineBase {
    public final RouteViewModel viewModel;
    public final int routeIndex;
    public final Calendar calendar;

    public RouteRefreshCoroutine(RouteViewModel viewModel, int routeIndex, Calendar calendar, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.routeIndex = routeIndex;
        this.calendar = calendar;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RouteRefreshCoroutine(viewModel, routeIndex, calendar, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RouteRefreshCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure handed in as result before any work is done.
        ResultUtils.throwOnFailure(result);
        ArrayList paths = (ArrayList) viewModel.paths.getValue();
        RouteBuilder builder = viewModel.routeBuilder;
        // The bounds check skips the work rather than throwing. For example, with 3 paths, a
        // routeIndex of 3 or -1 does nothing.
        if (paths != null && builder != null && routeIndex >= 0 && routeIndex < paths.size()) {
            RouteSchedule schedule = builder.findRouteAtTime(routeIndex, (ArrayList) paths.get(routeIndex), viewModel.mode, calendar);
            // A null schedule leaves the previous selectedRoute in place, so observers are not
            // called.
            if (schedule != null) {
                viewModel.selectedRoute.update(schedule);
            }
        }
        return Unit.INSTANCE;
    }
}

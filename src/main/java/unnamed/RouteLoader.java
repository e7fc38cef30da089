package unnamed;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend block RouteListFragment starts when the view-model holds no routes yet: loads them from
 * the base time (RouteViewModel.loadRoutes, which finds the candidate paths first).
 */
public final class RouteLoader extends CoroutineBase {
    public final RouteViewModel viewModel;
    public final int kind;

    public RouteLoader(RouteViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RouteLoader(viewModel, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RouteLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Calendar calendar = (Calendar) viewModel.baseTime.getValue();
        viewModel.loadRoutes(false, calendar != null ? calendar : Calendar.getInstance());
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An observer callback that only logs the value it gets (RouteMapFragment's mapStatus, kind 10).
 */
public final class SimpleCallback implements Function1 {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Logger3.log(new Object[]{value});
        return Unit.INSTANCE;
    }
}

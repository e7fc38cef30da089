package unnamed;

import android.view.View;
import com.dormeno.subway.ui.route.RouteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer callbacks of the route screens, chosen by kind. 17: RouteActivity's uiState (true while
 * routes load) shows or hides the loading layout.
 */
public final class ObserverCallback implements Function1 {
    public final Object target;
    public final int kind;

    public ObserverCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        RouteActivity activity = (RouteActivity) target;
        activity.getBinding().loadingLayout.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}

/*
 * Serves as four LiveData observers of LastSubwayNotiActivity with one Function1 class. Each
 * instance picks its branch by the kind it was built with, and each branch writes to the
 * activity's binding or calls into the activity. Every call returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.last.LastSubwayNotiActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The observers of LastSubwayNotiActivity: 0 notifyLiveData (no last train found: a short
 * message), 1 routeLiveData (the loading layout while a search runs), 2 startLiveData (the
 * region's stations behind both station inputs), 3 dataLiveData (the routes drawn).
 */
public final class RouteObserverCallback implements Function1<Object, Object> {
    public final LastSubwayNotiActivity activity;
    public final int kind;

    public RouteObserverCallback(LastSubwayNotiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Boolean.TRUE.equals turns null into false, so a cleared value also resets
                // notified and shows no message.
                activity.notified = Boolean.TRUE.equals(value);
                if (activity.notified) {
                    View container = activity.getBinding().routeContainer;
                    ExpandController.make(container, container.getResources().getText(R.string.empty_data), -1).show();
                }
                break;
            case 1:
                // A null value hides the loading layout, just as false does.
                activity.getBinding().loadingLayout.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            case 2:
                // A null value becomes an empty list, so both adapters are still replaced and old
                // suggestions go away. Each input gets its own adapter over the same list.
                List<StationEntity> stations = value == null ? new ArrayList<>() : (List<StationEntity>) value;
                activity.getBinding().startStationInput.setAdapter(new StationDropdownAdapter(activity, stations));
                activity.getBinding().endStationInput.setAdapter(new StationDropdownAdapter(activity, stations));
                break;
            default:
                // This branch handles kind 3 and any other kind. Null becomes an empty list, so
                // displayRoutes never receives null.
                activity.displayRoutes(value == null ? new ArrayList() : (ArrayList) value);
                break;
        }
        return Unit.INSTANCE;
    }
}

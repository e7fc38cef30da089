/*
 * Turns a list of stations, delivered as an untyped value, into new dropdown adapters on the
 * station inputs of one widget setup screen, chosen by kind. Each call replaces the adapters, so
 * the suggestions follow the latest list.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.widget.RealtimeAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.RouteAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.TimeAppWidgetConfigureActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The stations of the chosen region arriving in a widget setup: they become the suggestions of
 * its station inputs (kind 13 the realtime widget, 18 both inputs of the route widget, 24 the
 * time widget).
 */
public final class StationObserver implements Function1<Object, Unit> {
    public final Object activity;
    public final int kind;

    public StationObserver(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        // A null value is treated as no stations, so the inputs still get an adapter, only an
        // empty one.
        List<StationEntity> stations = value == null ? CollectionsKt.emptyList() : (List<StationEntity>) value;
        switch (kind) {
            case 13 -> {
                // activity must be the screen type that matches kind, or this cast throws; the
                // same holds for the other branches.
                RealtimeAppWidgetConfigureActivity realtime = (RealtimeAppWidgetConfigureActivity) activity;
                realtime.getBinding().stationInput.setAdapter(new StationDropdownAdapter(realtime, stations));
            }
            case 18 -> {
                RouteAppWidgetConfigureActivity route = (RouteAppWidgetConfigureActivity) activity;
                route.getBinding().startInput.setAdapter(new StationDropdownAdapter(route, stations));
                route.getBinding().endInput.setAdapter(new StationDropdownAdapter(route, stations));
            }
            // Every kind other than 13 and 18 lands here, not only 24.
            default -> {
                TimeAppWidgetConfigureActivity time = (TimeAppWidgetConfigureActivity) activity;
                time.getBinding().stationView.setAdapter(new StationDropdownAdapter(time, stations));
            }
        }
        return Unit.INSTANCE;
    }
}

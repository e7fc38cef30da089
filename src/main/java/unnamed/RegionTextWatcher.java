package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dormeno.subway.model.RegionItem;
import com.dormeno.subway.ui.main.MainActivity;
import com.dormeno.subway.ui.widget.RealtimeAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.RouteAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.TimeAppWidgetConfigureActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Watches a region dropdown: when its text becomes one of the regions offered, that region is
 * stored as the chosen one. Kind 0 is MainActivity (its view model follows the stored region, the
 * region's metro map is loaded and the drawer closes), 1 the realtime widget setup, 2 the
 * route widget setup and 3 the time widget setup (the widget setups also load the region's
 * stations for their station inputs). Regions come as an array or a list.
 */
public final class RegionTextWatcher implements TextWatcher {
    private final List<?> regions;
    private final Object activity;
    private final int kind;

    public RegionTextWatcher(Object regions, Object activity, int kind) {
        this.regions = regions instanceof Object[] ? Arrays.asList((Object[]) regions) : (List<?>) regions;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        RegionItem chosen = null;
        for (Object region : regions) {
            if (region.toString().equals(text.toString())) {
                chosen = (RegionItem) region;
                break;
            }
        }
        if (chosen == null) {
            return;
        }
        String code = chosen.getCode();
        switch (kind) {
            case 0 -> {
                MainActivity main = (MainActivity) activity;
                if (!code.equals(main.getPref().getRegionCode())) {
                    main.getPref().setRegionCode(code);
                    main.getViewModel().regionCode.update(code);
                    // The metro map of the new region is loaded once the view can take it.
                    main.getBinding().content.mapView.post(new CenterRunnable(main, 2));
                    main.getBinding().drawerLayout.closeDrawers();
                }
            }
            case 1 -> {
                RealtimeAppWidgetConfigureActivity realtime = (RealtimeAppWidgetConfigureActivity) activity;
                realtime.pref.setRegionCode(code);
                // The region's stations become the station input's suggestions (StationObserver 13).
                realtime.getViewModel().stationLive.update(((StationDao) realtime.metroDao).getStations(code));
            }
            case 3 -> {
                TimeAppWidgetConfigureActivity time = (TimeAppWidgetConfigureActivity) activity;
                time.prefs.setRegionCode(code);
                // StationViewModel loads the region's stations (stations -> StationObserver 24).
                time.getViewModel().regionCode.update(code);
            }
            default -> {
                RouteAppWidgetConfigureActivity route = (RouteAppWidgetConfigureActivity) activity;
                route.pref.setRegionCode(code);
                route.getViewModel().stationLive.update(((StationDao) route.metroDao).getStations(code));
            }
        }
    }
}

package unnamed;

import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;

import java.util.Locale;

/**
 * A tap on a station of the realtime list (kind 2; the item is its StationEntry): that station of
 * the shown line becomes the one whose approaching trains are shown.
 */
public final class StationClickHandler implements ClickHandler {
    public final RealtimeListActivity activity;
    public final int kind;

    public StationClickHandler(RealtimeListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object item) {
        String line = (String) activity.getViewModel().selectedLine.getValue();
        if (line != null && item instanceof StationEntry) {
            StationEntity station = ((StationDao) activity.getMetroDao()).findByNameAndLine(((StationEntry) item).stationName, line);
            if (station != null) {
                select(activity, station);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Shows the trains toward station (on the shown line): title, list mark, and a new load. */
    public static void select(RealtimeListActivity activity, StationEntity station) {
        RealtimeViewModel viewModel = activity.getViewModel();
        viewModel.selectedStation = station;
        String name = Checks.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())
                ? station.getName() : station.getEnglishName();
        activity.setTitle(activity.getString(R.string.realtime_subway_position) + '(' + name + ')');
        Object adapter = activity.getBinding().stationList.getAdapter();
        if (adapter instanceof StationListAdapter) {
            ((StationListAdapter) adapter).setStation(station);
        }
        viewModel.selectedLine.setValue(viewModel.selectedLine.getValue());
    }
}

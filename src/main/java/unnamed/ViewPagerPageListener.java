package unnamed;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.dormeno.subway.ui.route.RouteListFragment;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

import java.util.Calendar;

/**
 * Tab listener whose kind selects the host: 0 ItxTimetableActivity, 1 RouteListFragment, otherwise
 * TimetableActivity.
 */
public final class ViewPagerPageListener implements ot3 {
    public final int kind;
    public final Object target;

    public ViewPagerPageListener(Object obj, int kind) {
        this.target = obj;
        this.kind = kind;
    }

    @Override
    public final void a(rt3 tab) {
        int position;
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                ItxTimetableActivity itxActivity = (ItxTimetableActivity) obj;
                // A null tab is treated as position 0.
                if (tab != null) {
                    position = tab.d;
                } else {
                    position = 0;
                }
                zx2 forest = LogHolder.logger;
                Object[] objArr = new Object[0];
                forest.getClass();
                zx2.f(objArr);
                // selectedTab is one-based, so tab position 0 is stored as 1.
                int selected = position + 1;
                int defaultValue = ItxTimetableActivity.DEFAULT_VALUE;
                // Reselecting the stored tab does nothing, and only a change triggers a reload.
                if (selected != itxActivity.getTimetableViewModel().selectedTab) {
                    itxActivity.getTimetableViewModel().selectedTab = selected;
                    ItxTimetableViewModel timetableViewModel = itxActivity.getTimetableViewModel();
                    // stationKey is set to its own current value, with null replaced by an empty
                    // string.
                    String str = (String) itxActivity.getTimetableViewModel().stationKey.d();
                    if (str == null) {
                        str = "";
                    }
                    timetableViewModel.stationKey.j(str);
                    return;
                }
                return;
            case 1:
                RouteListFragment fragment = (RouteListFragment) obj;
                if (tab != null) {
                    position = tab.d;
                } else {
                    position = 0;
                }
                zx2 forest2 = LogHolder.logger;
                Object[] objArr2 = new Object[0];
                forest2.getClass();
                zx2.f(objArr2);
                int selected2 = position + 1;
                if (selected2 != fragment.getViewModel().selectedTab) {
                    fragment.getViewModel().selectedTab = selected2;
                    Calendar calendar = (Calendar) fragment.getViewModel().date.d();
                    // Without a date, the tab is recorded but refresh is not called.
                    if (calendar != null) {
                        fragment.getViewModel().refresh(true, calendar);
                        return;
                    }
                    return;
                }
                return;
            default:
                TimetableActivity timetableActivity = (TimetableActivity) obj;
                if (tab != null) {
                    position = tab.d;
                } else {
                    position = 0;
                }
                zx2 forest3 = LogHolder.logger;
                Object[] objArr3 = new Object[0];
                forest3.getClass();
                zx2.f(objArr3);
                int selected3 = position + 1;
                int defaultValue3 = TimetableActivity.DEFAULT_VALUE;
                if (selected3 != timetableActivity.getViewModel().selectedTab) {
                    timetableActivity.getViewModel().selectedTab = selected3;
                    StationRepository viewModel = timetableActivity.getViewModel();
                    // The station is written back to itself, null included.
                    StationEntity stationEntity = (StationEntity) timetableActivity.getViewModel().station.d();
                    viewModel.station.j(stationEntity);
                    return;
                }
                return;
        }
    }
}

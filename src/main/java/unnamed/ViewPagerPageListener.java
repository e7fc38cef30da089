/*
 * Tab selection listener serving three screens, chosen by kind: 0 an ItxTimetableActivity, 1 a
 * RouteListFragment, any other a TimetableActivity. Each branch turns the tab position into a
 * one-based value. Only when that value differs from the one in the view model is it stored,
 * followed by a follow-up step: resetting the station key, calling loadRoutes(true, ...) with the
 * base time, or resetting the station value. Unselect and reselect do nothing.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.StationEntity;
import com.google.android.material.tabs.TabLayout;
import com.dormeno.subway.ui.route.RouteListFragment;
import com.dormeno.subway.ui.time.ItxTimetableActivity;
import com.dormeno.subway.ui.time.TimetableActivity;

import java.util.Calendar;

public final class ViewPagerPageListener implements TabLayout.OnTabSelectedListener {
    /**
     * 0, 1 or any other value; target must be of the matching screen type, or the cast in
     * onTabSelected throws.
     */
    public final int kind;
    public final Object target;

    public ViewPagerPageListener(Object obj, int kind) {
        this.target = obj;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position;
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                ItxTimetableActivity itxActivity = (ItxTimetableActivity) obj;
                // A null tab counts as position 0.
                if (tab != null) {
                    position = tab.getPosition();
                } else {
                    position = 0;
                }
                zx2 forest = LogHolder.logger;
                Object[] objArr = new Object[0];
                forest.getClass();
                zx2.f(objArr);
                // lineId is one-based, so tab position 0 is stored as 1.
                int selected = position + 1;
                int defaultValue = ItxTimetableActivity.DEFAULT_STATE;
                // Comparing first means selecting the tab whose value is already stored stores
                // nothing and resets nothing; e.g. tab 2 stores 3 only if lineId was not 3.
                if (selected != itxActivity.getViewModel().lineId) {
                    itxActivity.getViewModel().lineId = selected;
                    ItxTimetableViewModel timetableViewModel = itxActivity.getViewModel();
                    String str = (String) itxActivity.getViewModel().stationKey.getValue();
                    // A missing key becomes an empty string, so the value set below is never null.
                    if (str == null) {
                        str = "";
                    }
                    // Setting stationKey to its current value is the only follow-up once lineId
                    // changes.
                    timetableViewModel.stationKey.setValue(str);
                    return;
                }
                return;
            case 1:
                RouteListFragment fragment = (RouteListFragment) obj;
                if (tab != null) {
                    position = tab.getPosition();
                } else {
                    position = 0;
                }
                zx2 forest2 = LogHolder.logger;
                Object[] objArr2 = new Object[0];
                forest2.getClass();
                zx2.f(objArr2);
                // One-based like the other branches: tab 0 selects mode 1.
                int selected2 = position + 1;
                if (selected2 != fragment.getViewModel().mode) {
                    fragment.getViewModel().mode = selected2;
                    Calendar calendar = (Calendar) fragment.getViewModel().baseTime.getValue();
                    // With no base time yet, the new mode is stored but no routes are loaded.
                    if (calendar != null) {
                        fragment.getViewModel().loadRoutes(true, calendar);
                        return;
                    }
                    return;
                }
                return;
            default:
                TimetableActivity timetableActivity = (TimetableActivity) obj;
                if (tab != null) {
                    position = tab.getPosition();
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
                    StationTimetableViewModel viewModel = timetableActivity.getViewModel();
                    // The station value may be null; it is set back unchanged after selectedTab
                    // changes.
                    StationEntity stationEntity = (StationEntity) timetableActivity.getViewModel().station.getValue();
                    viewModel.station.setValue(stationEntity);
                    return;
                }
                return;
        }
    }

    /**
     * No work happens on unselect; the next onTabSelected call handles the change.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}

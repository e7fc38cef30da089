package unnamed

import androidx.lifecycle.ViewModel
import com.dormeno.subway.data.db.entity.StationEntity

/**
 * The station timetable view-model (TimetableActivity): the station (stationLiveData, also
 * station) and the day type selectedTab (the week tab, 1 weekday, 2 Saturday, 3 Sunday) give the
 * timetable rows hour by hour (timetableLiveData, made by StationTimesCollector mode 1);
 * bookmarkLiveData carries the bookmark state set from the screen's menu.
 */
class StationTimetableViewModel(
    @JvmField val dao: StationRepository4,
) : ViewModel() {
    @JvmField var selectedTab: Int = DayTypeUtils.getDayType()
    @JvmField val stationLiveData = LiveValue<StationEntity?>()
    @JvmField val station = stationLiveData
    @JvmField val bookmarkLiveData = LiveValue<Boolean?>()
    @JvmField val timetableLiveData = LiveValue<List<*>?>()

    init {
        follow(stationLiveData) { value ->
            timetableLiveData.update(runBlock<List<*>?>(StationTimesCollector(this@StationTimetableViewModel, value, null, 1)))
        }
    }
}

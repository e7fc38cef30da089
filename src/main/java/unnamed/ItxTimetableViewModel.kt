package unnamed

import androidx.lifecycle.ViewModel

/**
 * The ITX timetable view-model: the station (stationName, also stationKey and selection) and
 * the day type lineId give the timetable rows, hour by hour, in both directions (timetable).
 */
class ItxTimetableViewModel(
    @JvmField val repository: StationRepository4,
) : ViewModel() {
    /** The day type shown (the selected tab): 1 weekday, 2 Saturday, 3 Sunday or holiday. */
    @JvmField var lineId: Int = DayTypeUtils.getDayType()
    @JvmField val stationName = LiveValue<String?>()
    @JvmField val stationKey = stationName
    @JvmField val selection = stationName
    @JvmField val timetable = LiveValue<List<*>?>()

    init {
        follow(stationName) { station ->
            timetable.update(runBlock<List<*>?>(MetroRouteSuspendLambda(this@ItxTimetableViewModel, station ?: "", null, 1)))
        }
    }
}

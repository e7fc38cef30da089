package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import com.dormeno.subway.data.db.entity.StationEntity

/**
 * The last-train screen (LastSubwayNotiActivity): the start and end station picked there
 * give the last trains of every route between them (RouteRefreshTask). startLiveData holds the
 * stations of the chosen region for the two inputs, routeLiveData whether a search runs,
 * dataLiveData the timed routes (RouteSchedule), notifyLiveData true when none was found.
 */
class LastSubwayViewModel(
    @JvmField val context: Application,
    @JvmField val stationDao: StationRepository4,
    @JvmField val prefs: PreferenceStore,
) : ViewModel() {
    @JvmField var startStation: StationEntity? = null
    @JvmField var endStation: StationEntity? = null
    @JvmField val startLiveData = LiveValue<List<StationEntity>?>()
    @JvmField val routeLiveData = LiveValue<Boolean?>()
    @JvmField val dataLiveData = LiveValue<ArrayList<*>?>()
    @JvmField val notifyLiveData = LiveValue<Boolean?>()

    init {
        startLiveData.update((stationDao as StationDao).getStations(prefs.regionCode))
    }
}

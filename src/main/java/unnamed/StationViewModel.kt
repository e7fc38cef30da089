package unnamed

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PointF
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormeno.subway.data.db.entity.StationEntity
import com.dormeno.subway.data.db.entity.StationMapEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The station view-model of the main map (and of the station info and widget screens).
 *
 * A point on the map (focusPoint, also named centerPoint and mapCenter) selects the map station
 * there (selectedMapStation, also realtimeArrivals: the map centres on it), whose station gives the
 * stations of that name on every line (details, also stationTimes: the line chips). Picking one
 * (refreshStation, also updateFavorite) makes it selectedStation (also status: the card) and loads
 * its timetable (exitInfo) and realtime arrivals (wcPoints; only fetched in realtimeMode); the
 * card's countdown (weatherInfo) then reloads it. regionCode gives the region's stations (mapStations) for the search box. The
 * other values are those MainActivity wires to MainActivityUpdater: toastEvent (station loading),
 * facilityPoints (location search under way), lastTrainInfo (the device location), loadingState
 * (weather), searchResults (toilet points), routeResult (facility points).
 */
class StationViewModel(
    private val application: Application,
    @JvmField val repository: StationRepository4,
    @JvmField val preferences: PreferenceStore,
    @JvmField val api: SubwayApi,
) : ViewModel() {
    @JvmField val prefs: PreferenceStore = preferences
    /** The day type (1 weekday, 2 Saturday, 3 Sunday or holiday) of the timetables shown. */
    @JvmField var lineId: Int = DayTypeUtils.getDayType()

    @JvmField val focusPoint = LiveValue<PointF>()
    @JvmField val centerPoint = focusPoint
    @JvmField val mapCenter = focusPoint
    @JvmField val selectedMapStation = LiveValue<StationMapEntity?>()
    @JvmField val realtimeArrivals = selectedMapStation
    @JvmField val station = LiveValue<StationEntity?>()
    @JvmField val details = LiveValue<List<StationEntity>>()
    @JvmField val stationTimes = details
    @JvmField val selectedStation = LiveValue<StationEntity?>()
    @JvmField val status = selectedStation
    @JvmField val exitInfo = LiveValue<Any?>()
    @JvmField val wcPoints = LiveValue<Any?>()
    @JvmField val toastEvent = LiveValue<Boolean>()
    @JvmField val weatherInfo = LiveValue<Int>()
    @JvmField val facilityPoints = LiveValue<Boolean>()
    @JvmField val lastTrainInfo = LiveValue<Location?>()
    @JvmField val regionCode = LiveValue<String>()
    @JvmField val mapStations = LiveValue<List<StationEntity>>()
    @JvmField val stations = mapStations
    @JvmField val loadingState = LiveValue<Any?>()
    @JvmField val searchResults = LiveValue<List<StationMapEntity>>()
    @JvmField val routeResult = LiveValue<List<StationMapEntity>>()

    /** Route points chosen on the map. */
    @JvmField var startStation: StationEntity? = null
    @JvmField var transitStation: StationEntity? = null
    @JvmField var arrivalStation: StationEntity? = null
    /** The last station shown on the card; the line chips fall back to its line. */
    @JvmField var lastStation: StationEntity? = null
    /** Whether the card shows realtime arrivals instead of the timetable. */
    @JvmField var realtimeMode = false

    /** A flag raised before a task is posted to callback (none is set: nothing posts yet). */
    @JvmField val liveData = LiveValue<Boolean>()
    @JvmField var callback: CallbackHandle? = null

    @JvmField var realtimeJob: Job? = null
    @JvmField var loadingJob: Job? = null
    @JvmField var refreshJob: Job? = null

    init {
        follow(focusPoint) { point ->
            selectedMapStation.update(runBlock<StationMapEntity?>(MetroRouteSuspendLambda(this@StationViewModel, point, null, 4)))
        }
        follow(selectedMapStation) { mapStation ->
            if (mapStation != null) {
                station.update(runBlock<StationEntity?>(MetroRouteSuspendLambda(this@StationViewModel, mapStation, null, 5)))
            }
        }
        follow(station) { picked ->
            if (picked != null) {
                details.update(withContext(Dispatchers.IO) {
                    (repository as StationDao).getTransferStations(picked.code, picked.region)
                })
            }
        }
        follow(regionCode) { region ->
            mapStations.update(withContext(Dispatchers.IO) { (repository as StationDao).getStations(region) })
        }
    }

    /**
     * Shows station on the card: selects it, then loads its timetable and realtime arrivals.
     * realtime, when given, first switches the card between realtime arrivals and the timetable.
     */
    fun refreshStation(station: StationEntity?, realtime: Boolean?) {
        if (realtime != null) {
            realtimeMode = realtime
        }
        realtimeJob?.cancel()
        realtimeJob = viewModelScope.launch {
            selectedStation.update(station)
            if (station == null) {
                return@launch
            }
            toastEvent.update(true)
            lineId = DayTypeUtils.getDayType()
            exitInfo.update(runBlock<Any?>(MetroRouteSuspendLambda(this@StationViewModel, station, null, 6)))
            wcPoints.update(runBlock<Any?>(SubwayArrivalContinuation(this@StationViewModel, station, null, 2)))
            toastEvent.update(false)
        }
    }

    fun updateFavorite(station: StationEntity?, realtime: Boolean?) = refreshStation(station, realtime)

    /**
     * Finds the station nearest to the device's last known location and moves the map to it. The
     * caller has checked the location permission.
     */
    fun requestLocation(activity: Activity) {
        loadingJob?.cancel()
        loadingJob = viewModelScope.launch {
            facilityPoints.update(true)
            lastTrainInfo.update(lastKnownLocation(activity))
            facilityPoints.update(false)
        }
    }

    fun findNearestStation(activity: Activity) = requestLocation(activity)

    private fun lastKnownLocation(context: Context): Location? {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true)
            .mapNotNull { provider -> manager.getLastKnownLocation(provider) }
            .maxByOrNull { it.time }
    }
}

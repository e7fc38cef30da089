package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormeno.subway.data.db.entity.StationEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The route search view-model shared by RouteActivity and its fragments: the chosen start,
 * transit and arrival stations, the candidate paths between them (paths), and those paths timed
 * from baseTime for the day type mode and ranked (routeList, also named routes). errorState is true
 * when no route was found; selectedRoute is the route the detail screen shows.
 */
class RouteViewModel(
    @JvmField val context: Application,
    @JvmField val database: StationRepository4,
    @JvmField val settings: PreferenceStore,
) : ViewModel() {
    @JvmField var startStation: StationEntity? = null
    @JvmField var transitStation: StationEntity? = null
    @JvmField var arrivalStation: StationEntity? = null
    /** Builds and times the routes between the stations above (made by SubwayNotiCoroutine). */
    @JvmField var routeBuilder: RouteBuilder? = null
    /** The day type of the timetable used: 1 weekday, 2 Saturday, 3 Sunday or holiday. */
    @JvmField var mode: Int = DayTypeUtils.getDayType()
    /** A station picked on the route map. */
    @JvmField var station: StationEntity? = null

    @JvmField val paths = LiveValue<ArrayList<*>?>()
    @JvmField val routeList = LiveValue<ArrayList<*>?>()
    @JvmField val routes = routeList
    @JvmField val baseTime = LiveValue<Calendar>(Calendar.getInstance())
    @JvmField val errorState = LiveValue<Boolean>()
    @JvmField val uiState = LiveValue<Boolean>()
    @JvmField val selectedRoute = LiveValue<Any?>()
    @JvmField val lines = LiveValue<ArrayList<*>?>()
    @JvmField val selectedLine = LiveValue<Any?>()
    @JvmField val stationLive = LiveValue<List<StationEntity>?>()

    private var loadJob: Job? = null

    /**
     * Times path routeIndex of paths again from calendar (with the trains picked in legs, and the
     * train type) and makes it selectedRoute (RouteSearchCoroutine).
     */
    fun loadRoute(routeIndex: Int, calendar: Calendar, legs: ArrayList<*>? = null, trainType: String? = null): Job =
        Checks.launch(viewModelScope, null, null, RouteSearchCoroutine(this, routeIndex, calendar, legs, trainType, null), 3)

    /**
     * Times the candidate paths from calendar and publishes them ranked; reset (or no paths yet)
     * first finds the candidate paths between the chosen stations again. uiState is true while
     * loading.
     */
    fun loadRoutes(reset: Boolean, calendar: Calendar) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.update(true)
            if (reset || paths.value == null) {
                paths.update(runBlock<ArrayList<*>?>(SubwayNotiCoroutine(this@RouteViewModel, null, 4)))
            }
            val timed = runBlock<ArrayList<*>?>(MetroRouteSuspendLambda(this@RouteViewModel, calendar, null, 13))
            routeList.update(timed)
            errorState.update(timed.isNullOrEmpty())
            uiState.update(false)
        }
    }

    companion object {
        /** loadRoute with its defaults, as the route detail screen calls it. */
        @JvmStatic
        fun loadRoute(viewModel: RouteViewModel, routeIndex: Int, calendar: Calendar, legs: ArrayList<*>?, defaults: Int): Job =
            viewModel.loadRoute(routeIndex, calendar, legs)

        @JvmStatic
        fun requestRoute(viewModel: RouteViewModel, routeIndex: Int, calendar: Calendar, legs: ArrayList<*>?, defaults: Int): Job =
            viewModel.loadRoute(routeIndex, calendar, legs)
    }
}

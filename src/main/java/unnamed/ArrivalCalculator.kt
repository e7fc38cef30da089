package unnamed

import android.content.Context
import com.dormeno.subway.route.model.RouteStep
import java.util.Calendar
import java.util.Locale

/** The time at one stop of a route ("HH:mm:ss"; null when no train reaches it). */
class Arrival(@JvmField val time: String?)

class ArrivalItem(@JvmField val step: RouteStep?, @JvmField val arrival: Arrival)

/**
 * Times a route given as steps, through RouteBuilder: findDepartureTime gives the last train's
 * departure, calculateArrivals the time at every stop of the train leaving at departureTime.
 */
class ArrivalCalculator(
    private val context: Context,
    private val stationDao: StationDao,
    private val prefs: PreferenceStore,
    private val region: String,
    private val departureTime: Calendar?,
    private val dayCode: String,
    private val cache: HashMap<Any?, Any?>
) {
    fun calculateArrivals(route: ArrayList<RouteStep>): ArrayList<ArrivalItem> {
        val result = ArrayList<ArrivalItem>()
        val path = pathOf(route)
        if (departureTime == null || path.size < 2) return result
        val builder = RouteBuilder(context, stationDao, prefs, path.first().station, null, path.last().station, region)
        val schedule = builder.buildRoute(0, path, dayCode.toInt(), departureTime, null, null)
        for ((index, item) in schedule.items.withIndex()) {
            val time = item.stationTime?.let { String.format(Locale.US, "%02d:%02d:00", it.hour, it.minute) }
            result.add(ArrivalItem(if (index < route.size) route[index] else route.lastOrNull(), Arrival(time)))
        }
        return result
    }

    companion object {
        /** The departure of the last train that still reaches the end of route, or null. */
        @JvmStatic fun findDepartureTime(context: Context, stationDao: StationDao, prefs: PreferenceStore, region: String,
                                         route: ArrayList<RouteStep>, startTime: Calendar, dayCode: String,
                                         startCode: String, upDownCode: String): Calendar? {
            val path = pathOf(route)
            if (path.size < 2) return null
            val builder = RouteBuilder(context, stationDao, prefs, path.first().station, null, path.last().station, region)
            val calendar = startTime.clone() as Calendar
            return if (builder.findRouteAtTime(0, path, dayCode.toInt(), calendar) != null) calendar else null
        }

        private fun pathOf(route: ArrayList<RouteStep>): ArrayList<BaseStationItem> {
            val path = ArrayList<BaseStationItem>()
            if (route.isEmpty()) return path
            val stations = listOf(route[0].startPoint) + route.map { it.endPoint }
            for (station in stations) {
                path.add(BaseStationItem(station, StationFlag(station?.code ?: "", false)))
            }
            return path
        }
    }
}

/** Day type and clock text for the last-train alert. */
object TimeFormatter {
    @JvmStatic fun dayCode(): Int = DayTypeUtils.getDayType()

    @JvmStatic fun formatTime(context: Context, calendar: Calendar): String =
        String.format(Locale.US, "%02d:%02d", calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
}

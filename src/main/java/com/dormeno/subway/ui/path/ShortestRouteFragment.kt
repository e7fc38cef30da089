package com.dormeno.subway.ui.path

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dormeno.subway.R
import com.dormeno.subway.route.model.RouteStep
import com.dormeno.subway.ui.last.LastSubwayAlertActivity
import com.dormeno.subway.ui.route.StationRouteActivity
import unnamed.AlarmEntryPoint
import unnamed.ArrivalCalculator
import unnamed.ArrivalItem
import unnamed.EntryPointAccessor
import unnamed.Module
import unnamed.PreferenceStore
import unnamed.TimeFormatter
import java.util.Calendar

/**
 * One page of the route pager of the last-train alert: the route of argument "shortest_path" (steps
 * from stop to stop in region "metro_region"), timed for the train leaving now or, with
 * "last_alert_mode", for the last train of the day (ArrivalCalculator); one row per stop, time and
 * name. The page's minutes go to the activity's tab ("position").
 */
class ShortestRouteFragment : Fragment() {
    private var routes: ArrayList<ArrivalItem>? = null

    /** The timed stops (null before the page was shown, empty when no train runs). */
    fun getRoutes(): ArrayList<ArrivalItem>? = routes

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_station_route, container, false)
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val steps: ArrayList<RouteStep> = args.getParcelableArrayList("shortest_path") ?: ArrayList()
        val region = args.getString("metro_region") ?: "Se"
        val module = EntryPointAccessor.get(requireContext(), AlarmEntryPoint::class.java) as Module
        val stationDao = module.metroDao()
        val prefs = module.preferenceStoreProvider.get() as PreferenceStore
        val dayCode = TimeFormatter.dayCode().toString()
        val now = Calendar.getInstance()
        val departure = if (args.getBoolean("last_alert_mode", false) && steps.isNotEmpty()) {
            ArrivalCalculator.findDepartureTime(requireContext(), stationDao, prefs, region, steps, now, dayCode,
                steps[0].startPoint?.code ?: "", "D")
        } else {
            now
        }
        val items = ArrivalCalculator(requireContext(), stationDao, prefs, region, departure, dayCode, HashMap()).calculateArrivals(steps)
        routes = items

        val list = view.requireViewById<LinearLayout>(R.id.route_list_layout)
        for ((index, item) in items.withIndex()) {
            val station = if (index < steps.size) steps[index].startPoint else steps.lastOrNull()?.endPoint
            val row = inflater.inflate(R.layout.list_stop_station_item, list, false)
            row.requireViewById<TextView>(R.id.time_txt).text = item.arrival.time?.take(5) ?: ""
            row.requireViewById<TextView>(R.id.station_name_txt).text = station?.name ?: ""
            list.addView(row)
        }
        val first = items.firstOrNull()?.arrival?.time
        val last = items.lastOrNull()?.arrival?.time
        if (first != null && last != null) {
            val minutes = minutesOf(last) - minutesOf(first)
            (activity as? LastSubwayAlertActivity)?.setTabMinutesTitle(args.getInt("position"), minutes.toString())
            (activity as? StationRouteActivity)?.updateTabTime(args.getInt("position"), minutes.toString())
        }
        return view
    }

    /**
     * The route as the route map reads it (StationRouteActivity): for each ride its boarding stop
     * (items = the stops passed), then the ride; last, the final step (its end is the destination).
     * A step between two lines at one station is a transfer, not a ride.
     */
    fun getShortestMainStation(): ArrayList<ShortestRouteFragmentItem> {
        @Suppress("DEPRECATION")
        val steps: ArrayList<RouteStep> = arguments?.getParcelableArrayList("shortest_path") ?: ArrayList()
        val result = ArrayList<ShortestRouteFragmentItem>()
        var index = 0
        while (index < steps.size) {
            val line = steps[index].startPoint?.line
            if (line != steps[index].endPoint?.line) {
                index++
                continue
            }
            val ride = ArrayList<RouteStep>()
            while (index < steps.size && steps[index].startPoint?.line == line && steps[index].endPoint?.line == line) {
                ride.add(steps[index])
                index++
            }
            result.add(ShortestRouteFragmentItem(ride[0], ArrayList(ride.drop(1))))
            result.add(ShortestRouteFragmentItem(ride[0], ride))
        }
        if (steps.isNotEmpty()) result.add(ShortestRouteFragmentItem(steps[steps.size - 1], ArrayList()))
        return result
    }

    /** The timed stops as text, one "HH:mm name" line each; withAppName puts the app's name first. */
    fun getShareText(withAppName: Boolean): String {
        @Suppress("DEPRECATION")
        val steps: ArrayList<RouteStep> = arguments?.getParcelableArrayList("shortest_path") ?: ArrayList()
        val text = StringBuilder()
        if (withAppName) text.append(getString(R.string.app_name)).append('\n')
        for ((index, item) in (routes ?: ArrayList()).withIndex()) {
            val station = if (index < steps.size) steps[index].startPoint else steps.lastOrNull()?.endPoint
            text.append(item.arrival.time?.take(5) ?: "").append(' ').append(station?.name ?: "").append('\n')
        }
        return text.toString().trim()
    }

    private fun minutesOf(time: String): Int = time.substring(0, 2).toInt() * 60 + time.substring(3, 5).toInt()
}

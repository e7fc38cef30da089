package com.dormeno.subway.route

import android.content.Context
import com.dormeno.subway.data.db.entity.StationEntity
import com.dormeno.subway.route.model.RouteStep
import unnamed.BaseStationItem
import unnamed.PreferenceStore
import unnamed.RouteBuilder
import unnamed.StationRepository

/**
 * The candidate routes between two stations (through via when given), as lists of steps from
 * one stop to the next: RouteBuilder's search under the older API of the last-train screens.
 */
class ShortestRouteFinder(
    private val context: Context,
    private val stationDao: Any?,
    private val region: String,
    private val walkingTimeData: Any?
) {
    fun find(start: StationEntity?, via: StationEntity?, end: StationEntity?): ArrayList<ArrayList<RouteStep>> {
        val routes = ArrayList<ArrayList<RouteStep>>()
        if (start == null || end == null) return routes
        val builder = RouteBuilder(context, stationDao as StationRepository, PreferenceStore(context), start, via, end, region)
        for (path in builder.findCandidateRoutes()) {
            val items = path as ArrayList<*>
            val steps = ArrayList<RouteStep>()
            for (index in 1 until items.size) {
                steps.add(RouteStep((items[index - 1] as BaseStationItem).station, (items[index] as BaseStationItem).station))
            }
            if (steps.isNotEmpty()) routes.add(steps)
        }
        return routes
    }

    fun findPaths(start: StationEntity?, via: StationEntity?, end: StationEntity?): ArrayList<ArrayList<RouteStep>> =
        find(start, via, end)
}

/*
 * Runs a shortest-route search off the main thread and publishes the outcome through two LiveData
 * fields. Each call to findShortestRoute sets loading to true and builds a new ShortestRouteFinder
 * on the IO dispatcher. It then assigns the returned list to routeResult on the main thread and
 * finally sets loading back to false.
 */
package com.dormeno.subway.ui.route

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormeno.subway.data.db.entity.StationEnt
import com.dormeno.subway.storage.asset.WalkingTimeData
import unnamed.StationDao
import com.dormeno.subway.route.ShortestRouteFinder
import com.dormeno.subway.route.model.RouteStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class StationRouteViewModel(
    private val application: Application,
    private val stationDao: StationDao,
    private val walkingTimeData: WalkingTimeData
) : ViewModel() {
    val routeResult = MutableLiveData<ArrayList<ArrayList<RouteStep>>>()
    val loading = MutableLiveData<Boolean>()

    fun findShortestRoute(
        chooseMetroRegion: String,
        startStation: StationEnt,
        viaStation: StationEnt?,
        endStation: StationEnt
    ) {
        viewModelScope.launch {
            loading.value = true
            // The assignment runs on the main thread once withContext returns, so observers get
            // routeResult through a plain value set.
            routeResult.value = withContext(Dispatchers.IO) {
                // Starts empty so that a failure inside the finder still publishes an empty list,
                // which replaces any earlier route.
                var result: ArrayList<ArrayList<RouteStep>> = ArrayList()
                try {
                    val shortestRouteFinder = ShortestRouteFinder(
                        application, stationDao, chooseMetroRegion,
                        walkingTimeData
                    )
                    result = shortestRouteFinder.find(
                        startStation, viaStation, endStation
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
                return@withContext result
            }
            // Cleared only after routeResult is set, so observers see the new result before
            // loading turns false.
            loading.value = false
        }
    }
}

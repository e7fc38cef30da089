/*
 * Runs the shortest-route search off the main thread and publishes a loading flag and the
 * resulting route lists as LiveData for LastSubwayAlertActivity. Each search sets loading to true,
 * then publishes routes, then sets loading to false.
 */
package com.dormeno.subway.ui.last

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormeno.subway.data.db.entity.StationEnt
import com.dormeno.subway.route.ShortestRouteFinder
import com.dormeno.subway.route.model.RouteStep
import com.dormeno.subway.storage.asset.WalkingTimeData
import unnamed.StationDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.ArrayList

class LastSubwayAlertViewModel(
    private val application: Application,
    private val stationDao: StationDao,
    private val walkingTimeData: WalkingTimeData
) : ViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    private val _routes = MutableLiveData<ArrayList<ArrayList<RouteStep>>>()
    val loading: MutableLiveData<Boolean>
        get() = _loading
    val routes: MutableLiveData<ArrayList<ArrayList<RouteStep>>>
        get() = _routes

    fun findShortestRoute(
        chooseMetroRegion: String,
        startStation: StationEnt,
        viaStation: StationEnt?,
        endStation: StationEnt
    ) {
        // Each call starts its own coroutine and earlier searches keep running, so whichever
        // finishes last sets routes.
        viewModelScope.launch {
            _loading.value = true
            // A new ShortestRouteFinder is built for each search on the Default dispatcher, so the
            // main thread stays free.
            withContext(Dispatchers.Default) {
                var shortestRoute: ArrayList<ArrayList<RouteStep>> = ArrayList()
                try {
                    shortestRoute = ShortestRouteFinder(
                        application,
                        stationDao, chooseMetroRegion, walkingTimeData
                    ).find(startStation, viaStation, endStation)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                return@withContext shortestRoute
            }.let {
                // This runs back in viewModelScope's main context, so the value is set directly;
                // routes arrive before loading turns false.
                _routes.value = it
            }
            _loading.value = false
        }
    }
}

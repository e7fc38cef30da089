/*
 * Fills the LiveData that the main screen observes, using a local station DAO and remote services,
 * and runs each request in viewModelScope so it is cancelled with the view model. Every facility
 * lookup follows the same path: raise loadingStations, move to Dispatchers.IO to read the region's
 * stations that have that facility, turn each station code into a map point, then publish the list
 * on the main thread and lower the flag. All facility lookups write the same stationMapPoints, so
 * the last one to finish decides what is shown. Realtime arrivals and weather come back as
 * ApiResult, and failures are logged with Timber and become an empty list or no update.
 */
package com.dormeno.subway.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.StationDao
import unnamed.PreferenceStore
import com.dormeno.subway.data.net.ApiResult
import app.subway.common.data.remote.service.DataPortalApi
import app.subway.common.data.remote.service.MyWeatherApi
import app.subway.common.data.remote.service.SeoulSubwayDataApi
import app.subway.common.util.RegionCodeUtil
import com.dormeno.subway.data.db.entity.StationMapPointEnt
import com.dormeno.subway.data.net.dto.RealtimeSeoulSubwayData
import com.dormeno.subway.data.net.dto.WthrSituationDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every data source comes in through the constructor, so building this view model needs a factory
 * or injection setup that supplies these arguments.
 */
class MainViewModel( private val application: Application,
                     private val stationDao: StationDao,
                     private val prefs: PreferenceStore,
                     private val seoulSubwayDataApiService: SeoulSubwayDataApi,
                     private val dataPortalService: DataPortalApi,
                     private val myWeatherService: MyWeatherApi): ViewModel() {
    // observer
    val loadingStations = MutableLiveData<Boolean>()
    /**
     * True only while collectRealtimeArrival is waiting on the network.
     */
    val loadingRealtime = MutableLiveData<Boolean>()
    /**
     * Observers attach to this object, so code should set its value rather than assign a new
     * MutableLiveData, or they keep watching the old one.
     */
    var stationMapPoints = MutableLiveData<ArrayList<StationMapPointEnt>>()
    /**
     * Gets an empty list when the request fails, so stale arrivals are cleared.
     */
    val realtimeArrivals = MutableLiveData<ArrayList<RealtimeSeoulSubwayData>>()
    /**
     * Set only on a successful response, so a failure keeps the previous value.
     */
    val weatherSituation = MutableLiveData<WthrSituationDto>()

    // 실시간 열차 정보
    fun collectRealtimeArrival(stationName: String) {
        // viewModelScope runs on the main dispatcher, so the flag can be set directly with value.
        viewModelScope.launch {
            loadingRealtime.value = true
            withContext(Dispatchers.IO) {
                // Starts empty, so the failure branch publishes an empty list instead of leaving
                // the old one.
                var result = arrayListOf<RealtimeSeoulSubwayData>()
                when (val apiResult = seoulSubwayDataApiService.getRealtimeStationArrival("YOUR_SEOUL_OPEN_API_KEY", stationName)) {
                    is ApiResult.Success -> result = apiResult.data.result
                    is ApiResult.Failure -> {
                        // Only logged; the screen just sees no arrivals.
                        Timber.e(apiResult.exception)
                    }
                }
                // LiveData.value must be set on the main thread, so this hops back from the IO
                // context before publishing.
                withContext(Dispatchers.Main) { realtimeArrivals.value = result }
            }
            // Runs only after the IO block returns, so the flag stays true until the list is
            // published.
            loadingRealtime.value = false
        }
    }

    /**
     * For example, if the DAO returns three stations with bicycle storage and only two of them
     * have a map point for the region, the published list holds two entries.
     */
    fun getBicycleStorageStationList(chooseMetroRegion: String) {
        viewModelScope.launch {
            // This local list shadows the property of the same name, so the property is reached
            // through this@MainViewModel when publishing.
            val stationMapPoints = arrayListOf<StationMapPointEnt>()

            loadingStations.value = true
            withContext(Dispatchers.IO) {
                // A null result from the DAO skips the loop, so an empty list is published and the
                // map is cleared.
                stationDao.getBicycleStorageStations(chooseMetroRegion, true)?.forEach {
                    // One DAO query runs per station, and stations without a map point for this
                    // region are dropped by the safe call.
                    stationDao.getStationMapPoint(it.stationCode, RegionCodeUtil.getRegionEntId(chooseMetroRegion))?.apply {
                        stationMapPoints.add(this)
                    }
                }
            }
            // Replaces whatever list an earlier lookup published, because all facility types share
            // this LiveData.
            this@MainViewModel.stationMapPoints.value = stationMapPoints
            loadingStations.value = false
        }
    }

    /**
     * Same flow as the bicycle storage lookup, with the complaints machine query as the source.
     */
    fun getComplaintsMachineStationList(chooseMetroRegion: String) {
        viewModelScope.launch {
            val stationMapPoints = arrayListOf<StationMapPointEnt>()

            loadingStations.value = true
            withContext(Dispatchers.IO) {
                stationDao.getComplaintsMachines(chooseMetroRegion, true)?.forEach {
                    stationDao.getStationMapPoint(it.stationCode, RegionCodeUtil.getRegionEntId(chooseMetroRegion))?.apply {
                        stationMapPoints.add(this)
                    }
                }
            }
            this@MainViewModel.stationMapPoints.value = stationMapPoints
            loadingStations.value = false
        }
    }

    /**
     * Same flow, with cultural space stations as the source.
     */
    fun getCulturalSpaceStationList(chooseMetroRegion: String) {
        viewModelScope.launch {
            val stationMapPoints = arrayListOf<StationMapPointEnt>()

            loadingStations.value = true
            withContext(Dispatchers.IO) {
                stationDao.getCulturalSpaces(chooseMetroRegion, true)?.forEach {
                    stationDao.getStationMapPoint(it.stationCode, RegionCodeUtil.getRegionEntId(chooseMetroRegion))?.apply {
                        stationMapPoints.add(this)
                    }
                }
            }
            this@MainViewModel.stationMapPoints.value = stationMapPoints
            loadingStations.value = false
        }
    }

    /**
     * Same flow, with elevator stations as the source.
     */
    fun getElevatorStationList(chooseMetroRegion: String) {
        viewModelScope.launch {
            val stationMapPoints = arrayListOf<StationMapPointEnt>()

            loadingStations.value = true
            withContext(Dispatchers.IO) {
                stationDao.getElevators(chooseMetroRegion, true)?.forEach {
                    stationDao.getStationMapPoint(it.stationCode, RegionCodeUtil.getRegionEntId(chooseMetroRegion))?.apply {
                        stationMapPoints.add(this)
                    }
                }
            }
            this@MainViewModel.stationMapPoints.value = stationMapPoints
            loadingStations.value = false
        }
    }

    /**
     * Same flow as the other facility lookups, with inside toilet stations as the source.
     */
    fun getInsideToiletStationList(chooseMetroRegion: String) {
        viewModelScope.launch {
            val stationMapPoints = arrayListOf<StationMapPointEnt>()

            loadingStations.value = true
            withContext(Dispatchers.IO) {
                // Unlike the other facility queries, this one passes only the region and no
                // boolean argument.
                stationDao.getInsideToilets(chooseMetroRegion)?.forEach {
                    stationDao.getStationMapPoint(it.stationCode, RegionCodeUtil.getRegionEntId(chooseMetroRegion))?.apply {
                        stationMapPoints.add(this)
                    }
                }
            }
            this@MainViewModel.stationMapPoints.value = stationMapPoints
            loadingStations.value = false
        }
    }

    /**
     * Same flow, with meeting place stations as the source.
     */
    fun getMeetingPlaceStationList(chooseMetroRegion: String) {
        viewModelScope.launch {
            val stationMapPoints = arrayListOf<StationMapPointEnt>()

            loadingStations.value = true
            withContext(Dispatchers.IO) {
                stationDao.getMeetingPlaces(chooseMetroRegion, true)?.forEach {
                    stationDao.getStationMapPoint(it.stationCode, RegionCodeUtil.getRegionEntId(chooseMetroRegion))?.apply {
                        stationMapPoints.add(this)
                    }
                }
            }
            this@MainViewModel.stationMapPoints.value = stationMapPoints
            loadingStations.value = false
        }
    }

    /**
     * Same flow, with nursing room stations as the source.
     */
    fun getNursingRoomStationList(chooseMetroRegion: String) {
        viewModelScope.launch {
            val stationMapPoints = arrayListOf<StationMapPointEnt>()

            loadingStations.value = true
            withContext(Dispatchers.IO) {
                stationDao.getNursingRooms(chooseMetroRegion, true)?.forEach {
                    stationDao.getStationMapPoint(it.stationCode, RegionCodeUtil.getRegionEntId(chooseMetroRegion))?.apply {
                        stationMapPoints.add(this)
                    }
                }
            }
            this@MainViewModel.stationMapPoints.value = stationMapPoints
            loadingStations.value = false
        }
    }

    /**
     * Same flow, with post machine stations as the source.
     */
    fun getPostMachineStationList(chooseMetroRegion: String) {
        viewModelScope.launch {
            val stationMapPoints = arrayListOf<StationMapPointEnt>()

            loadingStations.value = true
            withContext(Dispatchers.IO) {
                stationDao.getPostMachines(chooseMetroRegion, true)?.forEach {
                    stationDao.getStationMapPoint(it.stationCode, RegionCodeUtil.getRegionEntId(chooseMetroRegion))?.apply {
                        stationMapPoints.add(this)
                    }
                }
            }
            this@MainViewModel.stationMapPoints.value = stationMapPoints
            loadingStations.value = false
        }
    }

    /**
     * Same flow, with train reservation stations as the source.
     */
    fun getTrainReservationStationList(chooseMetroRegion: String) {
        viewModelScope.launch {
            val stationMapPoints = arrayListOf<StationMapPointEnt>()

            loadingStations.value = true
            withContext(Dispatchers.IO) {
                stationDao.getTrainReservations(chooseMetroRegion, true)?.forEach {
                    stationDao.getStationMapPoint(it.stationCode, RegionCodeUtil.getRegionEntId(chooseMetroRegion))?.apply {
                        stationMapPoints.add(this)
                    }
                }
            }
            this@MainViewModel.stationMapPoints.value = stationMapPoints
            loadingStations.value = false
        }
    }

    /**
     * Same flow, with transfer parking stations as the source.
     */
    fun getTransferParkingStationList(chooseMetroRegion: String) {
        viewModelScope.launch {
            val stationMapPoints = arrayListOf<StationMapPointEnt>()

            loadingStations.value = true
            withContext(Dispatchers.IO) {
                stationDao.getTransferParkings(chooseMetroRegion, true)?.forEach {
                    stationDao.getStationMapPoint(it.stationCode, RegionCodeUtil.getRegionEntId(chooseMetroRegion))?.apply {
                        stationMapPoints.add(this)
                    }
                }
            }
            this@MainViewModel.stationMapPoints.value = stationMapPoints
            loadingStations.value = false
        }
    }

    /**
     * Leaves both loading flags alone, so no progress state is shown for weather.
     */
    fun getWeather(areaCode: String) {
        viewModelScope.launch {
            val situationDto: WthrSituationDto? = withContext(Dispatchers.IO) {
                requestWeatherSituation(areaCode)
            }
            // A null result from a failed request skips the assignment and keeps the last weather
            // shown.
            situationDto?.let { situationDto -> weatherSituation.value = situationDto }
        }
    }

    /**
     * Same flow, with wheelchair lift stations as the source.
     */
    fun getWheelchairLiftStationList(chooseMetroRegion: String) {
        viewModelScope.launch {
            val stationMapPoints = arrayListOf<StationMapPointEnt>()

            loadingStations.value = true
            withContext(Dispatchers.IO) {
                stationDao.getWheelchairLifts(chooseMetroRegion, true)?.forEach {
                    stationDao.getStationMapPoint(it.stationCode, RegionCodeUtil.getRegionEntId(chooseMetroRegion))?.apply {
                        stationMapPoints.add(this)
                    }
                }
            }
            this@MainViewModel.stationMapPoints.value = stationMapPoints
            loadingStations.value = false
        }
    }

    /**
     * Returns the DTO on success and null on failure, which lets getWeather tell the two cases
     * apart with one null check.
     */
    private suspend fun requestWeatherSituation(areaCode: String): WthrSituationDto? {
        return when(val apiResult = dataPortalService.fetchWeatherSituation(areaCode)) {
            is ApiResult.Success -> apiResult.data
            is ApiResult.Failure -> {
                // Only the exception is logged, and the caller gets null instead of a thrown
                // error.
                Timber.e(apiResult.exception)
                null
            }
        }
    }
}

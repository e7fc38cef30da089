/*
 * Builds the list of live train positions for the realtime screen. Every line in relLines is
 * queried through the realtime-position API, and trains whose current station is also their
 * terminal are dropped. Each kept train is paired with its station record, its map point and the
 * map points of the adjacent stations in its direction. The whole loop runs on the IO dispatcher,
 * and positions and loading are then updated on the main thread. Lines whose call fails are logged
 * and contribute nothing.
 */
package com.dormeno.subway.ui.real

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.StationDao
import com.dormeno.subway.data.db.entity.StationMapPointEnt
import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.api.SeoulSubwayDataApiService
import com.dormeno.subway.ui.item.SubwayPositionItem
import com.dormeno.subway.util.MapTypeResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RealSubwayViewModel(
    private val application: Application,
    private val stationDao: StationDao,
    private val seoulSubwayDataApiService: SeoulSubwayDataApiService
) : ViewModel() {
    val statusFlag = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    val positions = MutableLiveData<ArrayList<SubwayPositionItem>>()

    /**
     * An empty relLines makes no request and publishes an empty list to positions.
     */
    fun getRealSubwayPosition(chooseMetroRegion: String, orgLine: String, relLines: List<String>) {
        viewModelScope.launch {

            loading.value = true

            // Requests and DAO lookups run sequentially off the main thread, and results
            // accumulate in relLines order.
            val result = withContext(Dispatchers.IO) {
                val positionList = ArrayList<SubwayPositionItem>()

                // relLines 에 해당 하는 실시간 지하철 위치 정보를 가져온다.
                for (relLine in relLines) {

                    when (
                        val response = seoulSubwayDataApiService.getRealtimePosition(
                            "YOUR_SEOUL_API_KEY",
                            relLine
                        )
                    ) {
                        is ApiResult.Success -> {
                            // A null result list contributes no trains for this line.
                            response.value.result?.let { subwayList ->

                                // 종점이 아닐 경우에만 추가
                                subwayList.forEach { item ->
                                    if (item.statnNm != item.bstatnNm) {
                                        // The comparison also skips a train when both names are
                                        // null; a null station name alone is looked up as an empty
                                        // string.
                                        val statnNm = item.statnNm ?: ""
                                        // 역 이름으로 실시간 역 정보 가져오기

                                        val station = stationDao.findStationRealtime(
                                            chooseMetroRegion,
                                            statnNm
                                        )
                                        // orgStationName 찾기
                                        val orgStationName = station?.orgStationName ?: ""

                                        // A null map point skips the direction and adjacency work,
                                        // so stationMaps stays empty for this train.
                                        var stationMap = stationDao.findStationMapPoint(
                                            chooseMetroRegion,
                                            orgStationName,
                                            orgLine,
                                            MapTypeResolver.resolveMapType(chooseMetroRegion)
                                        )

                                        val stationMaps = ArrayList<StationMapPointEnt>()

                                        stationMap?.let { mapPoint ->
                                            // 노선과 updnLine 으로 상, 하행 정보를 구한다.
                                            val topOrBottom = if (orgLine == "9" || orgLine == "kyun" || orgLine == "kong") {
                                                if (item.updnLine.contains("1")) {
                                                    "U"
                                                } else {
                                                    "D"
                                                }
                                            } else {
                                                if (item.updnLine.contains("1")) {
                                                    "D"
                                                } else {
                                                    "U"
                                                }
                                            }

                                            // 상, 하행이 같은 인접 역 코드를 가져온다.
                                            val stationCodes = stationDao.findAdjacentStationCodes(
                                                mapPoint.stationCode ?: "",
                                                topOrBottom
                                            )

                                            // A null code list leaves stationMaps empty, and codes
                                            // with no map point for the resolved map type are
                                            // skipped, so stationMaps may be shorter than codes.
                                            stationCodes?.let { codes ->
                                                // 가져온 역 코드로 역 위치 정보를 가져온다.
                                                codes.forEach { code ->
                                                    val stationPoint = stationDao.findStationMapPointByCode(
                                                        code,
                                                        MapTypeResolver.resolveMapType(chooseMetroRegion)
                                                    )
                                                    stationPoint?.let {
                                                        stationMaps.add(it)
                                                    }
                                                }
                                            }
                                        }

                                        // Added whether or not station and stationMap were found,
                                        // so both may be null downstream.
                                        positionList.add(
                                            SubwayPositionItem(
                                                item,
                                                station,
                                                stationMap,
                                                stationMaps
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        is ApiResult.Failure -> {
                            // Logs only, then continues with the next relLine.
                            Timber.e(response.exception)
                        }
                    }
                }

                positionList
            }

            // Runs on the main thread after withContext, so value is assigned directly, before
            // loading is cleared.
            positions.value = result
            loading.value = false
        }
    }
}

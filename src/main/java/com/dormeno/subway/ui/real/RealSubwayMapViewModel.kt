/*
 * Turns realtime train reports into map-ready position items. For each requested line it calls the
 * realtime-position API and skips trains sitting at their terminal station. Each remaining train
 * is joined with its station record, its map point and the map points of adjacent stations in its
 * direction of travel. Network and DAO work run together on the IO dispatcher, and the finished
 * list and a loading flag are published through LiveData. A failed line is only logged, so the
 * list can be partial.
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

class RealSubwayMapViewModel(
    private val application: Application,
    private val stationDao: StationDao,
    private val seoulSubwayDataApiService: SeoulSubwayDataApiService
) : ViewModel() {
    private val statusFlag = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    val positions = MutableLiveData<ArrayList<SubwayPositionItem>>()

    /**
     * With an empty relLines no request is made, and positions receives an empty list.
     */
    fun loadRealSubwayPosition(chooseMetroRegion: String, orgLine: String, relLines: List<String>) {
        viewModelScope.launch {

            loading.value = true

            // API calls and DAO queries run one after another off the main thread, and trains are
            // appended in relLines order.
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
                            // A null result list adds nothing for this line.
                            response.value.result?.let { subwayList ->

                                // 종점이 아닐 경우에만 추가
                                subwayList.forEach { item ->
                                    if (item.statnNm != item.bstatnNm) {
                                        // Trains whose station equals their terminal are skipped,
                                        // including when both names are null; a null station name
                                        // on its own is looked up as an empty string.
                                        val statnNm = item.statnNm ?: ""
                                        // 역 이름으로 실시간 역 정보 가져오기

                                        val station = stationDao.findStationRealtime(
                                            chooseMetroRegion,
                                            statnNm
                                        )
                                        // orgStationName 찾기
                                        val orgStationName = station?.orgStationName ?: ""

                                        // When this returns null, the direction and adjacency
                                        // steps are skipped and stationMaps stays empty.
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

                                            // Codes without a map point for the resolved map type
                                            // are dropped, so stationMaps can be shorter than
                                            // codes; a null code list leaves it empty.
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

                                        // Added even when station or stationMap is null, so
                                        // consumers must handle both nulls.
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
                            // Only logs the error; the loop moves on to the next relLine.
                            Timber.e(response.exception)
                        }
                    }
                }

                positionList
            }

            // Back on the main thread after withContext returns, so value is set directly, before
            // loading is cleared.
            positions.value = result
            loading.value = false
        }
    }
}

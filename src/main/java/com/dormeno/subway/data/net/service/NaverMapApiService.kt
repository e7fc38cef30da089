/*
 * Wraps the raw Naver endpoints, each of which returns response text, and turns the station-list
 * and station-detail texts into DTOs. Station lists are fetched by city code and details by
 * station id, while schedules pass through as text. Error results from the endpoints are returned
 * unchanged.
 */
package com.dormeno.subway.data.net.service

import android.content.Context
import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.dto.NStationInfoDto
import com.dormeno.subway.data.net.dto.NSubwayInfoDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Naver map pages for the admin collectors: a city's subway stations, a station's schedule (JSON
 * text) and its details; the station lists and details are read by the DTOs' own parsers.
 */
class NaverMapApiService(private val api: Api) {
    interface Api {
        @GET("naver/subway/stations")
        suspend fun stations(@Query("city") city: String): ApiResult<String>

        @GET("naver/subway/stations/{stationId}/schedule")
        suspend fun schedule(@Path("stationId") stationId: String, @Query("stationID") stationID: String): ApiResult<String>

        @GET("naver/subway/stations/{stationId}")
        suspend fun stationInfo(@Path("stationId") stationId: String): ApiResult<String>
    }

    /**
     * The city methods differ only in the code sent as the city query parameter.
     */
    suspend fun getSeoulSubwayList() = stationList("Se")
    suspend fun getBusanSubwayList() = stationList("Bs")
    suspend fun getDaeguSubwayList() = stationList("Dg")
    suspend fun getDaejeonSubwayList() = stationList("Dj")
    suspend fun getGwangjuSubwayList() = stationList("Gj")

    /**
     * Returns the schedule as raw text; stationId fills the path and stationID fills the query.
     */
    suspend fun getSubwaySchedule(stationId: String, stationID: String): ApiResult<String> = api.schedule(stationId, stationID)

    /**
     * The text goes to the DTO's parser along with the context. A null parse becomes a Failure
     * carrying an IllegalStateException that names the station id.
     */
    suspend fun getStationInfo(context: Context, stationId: String): ApiResult<NStationInfoDto> =
        when (val result = api.stationInfo(stationId)) {
            is ApiResult.Success -> NStationInfoDto.Companion().parseStationInfo(context, result.data)?.let { ApiResult.Success(it) }
                ?: ApiResult.Failure(IllegalStateException("Unreadable station info of $stationId"))
            is ApiResult.Error -> result
        }

    /**
     * Unlike station info, the parsed list is wrapped as Success without a null check.
     */
    private suspend fun stationList(city: String): ApiResult<ArrayList<NSubwayInfoDto>> =
        when (val result = api.stations(city)) {
            is ApiResult.Success -> ApiResult.Success(NSubwayInfoDto.Companion().parseStations(result.data))
            is ApiResult.Error -> result
        }
}

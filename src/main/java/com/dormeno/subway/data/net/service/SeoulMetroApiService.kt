package com.dormeno.subway.data.net.service

import com.dormeno.subway.data.net.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

/** Seoul Metro pages: the stations having a facility (XML of stationId) and a station's timetable (HTML). */
interface SeoulMetroApiService {
    @GET("seoulmetro/facilities/{code}")
    suspend fun fetch(@Path("code") code: String): ApiResult<String>

    @GET("seoulmetro/timetable/{stationId}")
    suspend fun getTimeTable(@Path("stationId") stationId: String): ApiResult<String>
}

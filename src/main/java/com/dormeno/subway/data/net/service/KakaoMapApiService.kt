package com.dormeno.subway.data.net.service

import android.content.Context
import com.dormeno.subway.data.net.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

/** Kakao map pages as JSON text: a station's basic info (basicInfo.cid) and its timetable per day type. */
interface KakaoMapApiService {
    @GET("kakao/subway/stations/{stationId}")
    suspend fun getStationInfo(@Tag context: Context, @Path("stationId") stationId: String): ApiResult<String>

    @GET("kakao/subway/timetable/{cid}")
    suspend fun getTimeTable(@Tag context: Context, @Path("cid") cid: String, @Query("day") day: String): ApiResult<String>
}

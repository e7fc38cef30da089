package com.dormeno.subway.data.net.service

import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.dto.RealSubwayDto
import retrofit2.http.GET
import retrofit2.http.Query

/** The stations of a line as the realtime API names them (statnId, statnNm, subwayId). */
interface BusApiService {
    @GET("bus/subwayStations")
    suspend fun getRealtimeStationList(@Query("subwayId") line: String): ApiResult<RealSubwayDto>
}

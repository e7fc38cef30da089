package com.dormeno.subway.data.net.api

import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.dto.RealtimeSubwayPositionDto
import retrofit2.http.GET
import retrofit2.http.Path

/** Seoul open API: realtime positions of the trains of a line, by its Korean name (e.g. 2호선). */
interface SeoulSubwayDataApiService {
    @GET("api/subway/{key}/json/realtimePosition/0/100/{subwayNm}")
    suspend fun getRealtimePosition(@Path("key") key: String, @Path("subwayNm") subwayNm: String): ApiResult<RealtimeSubwayPositionDto>
}

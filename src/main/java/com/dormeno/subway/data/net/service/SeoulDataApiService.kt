package com.dormeno.subway.data.net.service

import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.dto.SearchSTNTimeTableByIDServiceDto
import retrofit2.http.GET
import retrofit2.http.Path

/** Seoul open data: a station's timetable for one day type (1..3) and direction (1 up, 2 down). */
interface SeoulDataApiService {
    @GET("{key}/json/SearchSTNTimeTableByIDService/1/500/{stationCd}/{week}/{inout}/")
    suspend fun getStationTimeTable(
        @Path("key") key: String,
        @Path("stationCd") stationCd: String,
        @Path("week") week: String,
        @Path("inout") inout: String
    ): ApiResult<SearchSTNTimeTableByIDServiceDto>
}

package app.subway.common.data.remote.service

import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.dto.RealtimeStationArrivalDto
import retrofit2.http.GET
import retrofit2.http.Path

/** Seoul open API: realtime arrivals at a station, by the station name the API uses. */
interface SeoulSubwayDataApi {
    @GET("api/subway/{key}/json/realtimeStationArrival/0/30/{statnNm}")
    suspend fun getRealtimeStationArrival(@Path("key") key: String, @Path("statnNm") stationName: String): ApiResult<RealtimeStationArrivalDto>
}

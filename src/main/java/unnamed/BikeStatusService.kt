package unnamed

import com.dormeno.subway.data.net.dto.BikeStatusList
import retrofit2.http.GET
import retrofit2.http.Path

/** Seoul open API: public-bike stations with their parked bikes and racks, rows start..end. */
interface BikeStatusService {
    @GET("{key}/json/bikeList/{start}/{end}/")
    suspend fun getBikeStatus(@Path("key") key: String, @Path("start") start: String, @Path("end") end: String): BikeStatusList?
}

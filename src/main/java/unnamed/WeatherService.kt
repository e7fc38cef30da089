package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

/** Weather situation of a forecast area (stnId) as the data portal's JSON envelope text. */
interface WeatherService {
    @GET("1360000/VilageFcstMsgService/getWthrSituation")
    suspend fun getWeatherSituation(
        @Query("serviceKey") serviceKey: String,
        @Query("numOfRows") numOfRows: String,
        @Query("pageNo") pageNo: String,
        @Query("dataType") dataType: String,
        @Query("stnId") stnId: String
    ): String?
}

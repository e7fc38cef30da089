package app.subway.common.data.remote.service

import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.dto.WthrSituationDto
import retrofit2.http.GET
import retrofit2.http.Query

/** Weather situation of a forecast area, as one flat record. */
interface DataPortalApi {
    @GET("dataportal/wthrSituation")
    suspend fun fetchWeatherSituation(@Query("stnId") areaCode: String): ApiResult<WthrSituationDto>
}

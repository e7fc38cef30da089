package unnamed

import app.subway.common.data.remote.service.DataPortalApi
import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.ApiServices
import com.dormeno.subway.data.net.dto.WthrSituationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The main map's coroutine steps, launched by the screen in the view-model's scope: kind 0 shows
 * the region's toilets (searchResults), kind 2 loads the weather summary (loadingState), kind 3
 * counts the station card down from 30 seconds (weatherInfo), after which the screen reloads it.
 */
class LoadTimetableCoroutine(
    private val viewModel: StationViewModel,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val region = viewModel.preferences.getRegion()
                viewModel.searchResults.update(withContext(Dispatchers.IO) {
                    (viewModel.repository as StationDao).getToiletMaps(region, SubwayUtils.getCityCode(region))
                })
            }
            2 -> {
                val stationId = WEATHER_STATIONS[viewModel.preferences.getRegion()] ?: WEATHER_STATIONS.getValue("Se")
                val result = withContext(Dispatchers.IO) {
                    ApiServices.create(DataPortalApi::class.java).fetchWeatherSituation(stationId)
                }
                if (result is ApiResult.Success) {
                    viewModel.loadingState.update(WthrSituationData(stationId, null, result.data.wfSv1, null))
                }
            }
            else -> {
                for (second in 30 downTo 0) {
                    viewModel.weatherInfo.update(second)
                    if (second > 0) {
                        delay(1000)
                    }
                }
            }
        }
    }

    private companion object {
        /** The weather observation station of each region's main city. */
        val WEATHER_STATIONS = mapOf("Se" to "108", "Bs" to "159", "Dg" to "143", "Dj" to "133", "Gj" to "156")
    }
}

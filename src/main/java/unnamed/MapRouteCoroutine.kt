/*
 * Loads the public-bike stations page by page on the IO dispatcher and publishes them as one list,
 * with the view-model's status set to true while it runs. Paging stops on a missing page or row
 * list, or on a short page. Cancellation propagates, other failures are only logged, and status
 * goes back to false in every case.
 */
package unnamed

import com.dormeno.subway.data.net.dto.BikeStatusData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * The bike map's load (kind 0, launched in MapViewModel's scope): every public-bike station of the
 * bike-status service, a page of 1000 rows at a time, into bikeStations; status is true meanwhile.
 */
class MapRouteCoroutine(
    @JvmField val viewModel: MapViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.status.update(true)
        try {
            val stations = ArrayList<BikeStatusData>()
            var start = 1
            while (true) {
                val page = withContext(Dispatchers.IO) {
                    viewModel.repository.getBikeStatus("YOUR_SEOUL_OPEN_API_KEY", start.toString(), (start + PAGE - 1).toString())
                }
                // A null page, data or list ends the loop. The stations gathered so far are still
                // published.
                val rows = page?.data?.list ?: break
                rows.forEach { stations.add(it as BikeStatusData) }
                // With 2345 stations, the pages hold 1000, 1000 and 345 rows, and the short third
                // page ends paging. An exception discards every page, since bikeStations is only
                // updated after the loop.
                if (rows.size < PAGE) break
                start += PAGE
            }
            viewModel.bikeStations.update(stations)
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not logged as a failure.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            viewModel.status.update(false)
        }
    }

    private companion object {
        const val PAGE = 1000
    }
}

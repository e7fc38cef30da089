package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormeno.subway.data.db.entity.StationEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The realtime view-model (RealtimeListActivity; also the realtime widget's configure screen):
 * the station and the chosen line (selectedLine) give that station's arrivals on the line
 * (realtimeData), loadingState being true meanwhile. After each load refreshEvent counts down from
 * 100 to 0 over 30 seconds, one step a second, and the arrivals are loaded again at 0.
 */
class RealtimeViewModel(
    @JvmField val stationDao: StationRepository4,
    @JvmField val api: SubwayApi,
) : ViewModel() {
    @JvmField var selectedStation: StationEntity? = null
    @JvmField var station: StationEntity? = null
    @JvmField val stationLive = LiveValue<List<StationEntity>?>()
    @JvmField val selectedLine = LiveValue<String?>()
    @JvmField val realtimeData = LiveValue<Any?>()
    @JvmField val loadingState = LiveValue<Boolean>()
    @JvmField val stationItems = LiveValue<List<*>?>()
    @JvmField val mapPositions = LiveValue<Any?>()
    @JvmField val refreshEvent = LiveValue<Int>()

    private var countdown: Job? = null

    init {
        follow(selectedLine) { line ->
            if (line != null) {
                refresh()
            }
        }
    }

    /** Loads the arrivals of selectedStation on selectedLine again, then starts the countdown. */
    suspend fun refresh() {
        countdown?.cancel()
        loadingState.update(true)
        realtimeData.update(runBlock<Any?>(SubwayArrivalContinuation(this, selectedStation, null, 3)))
        loadingState.update(false)
        countdown = viewModelScope.launch {
            for (second in 0..30) {
                refreshEvent.update(100 - second * 100 / 30)
                if (second < 30) {
                    delay(1000)
                }
            }
            viewModelScope.launch { refresh() }
        }
    }
}

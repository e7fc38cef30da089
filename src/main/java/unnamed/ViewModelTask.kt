package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A coroutine step of the main map's view-model; kind 17 shows the region's stations that have
 * the facility category (routeResult).
 */
class ViewModelTask(
    private val viewModel: StationViewModel,
    private val category: String?,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit, Runnable {

    constructor(viewModel: StationViewModel, kind: Int) : this(viewModel, null, null, kind)

    /** Run as a posted task, the step runs in the view-model's scope. */
    override fun run() {
        viewModel.viewModelScope.launch { invoke(this) }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 17) {
            val region = viewModel.preferences.getRegion()
            viewModel.routeResult.update(withContext(Dispatchers.IO) {
                (viewModel.repository as StationDao).getFacilityMaps(region, category ?: "", SubwayUtils.getCityCode(region))
            })
        }
    }
}

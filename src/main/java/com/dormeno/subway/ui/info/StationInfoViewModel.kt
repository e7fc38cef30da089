/*
 * Fetches a station's photos on the IO dispatcher and posts them, shuffled, to LiveData the UI
 * observes, with a loading flag set around the request.
 */
package com.dormeno.subway.ui.info

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormeno.subway.data.net.dto.RegPhotoDto
import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.service.MetroComService
import unnamed.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Random

/**
 * Title: 지하철 역 정보 매뉴에 대한 viewModel layer
 *
 */
class StationInfoViewModel(
    private val application: Application,
    private val metroComService: MetroComService,
    private val prefs: PreferenceStore
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val stationImages = MutableLiveData<List<RegPhotoDto>>()

    fun getStationImage(line: String, stationName: String) {
        viewModelScope.launch {
            loading.value = true
            val result = withContext(Dispatchers.IO) {
                // The access token is read from prefs on every call; success yields the response
                // data, failure yields null.
                when(val apiResult = metroComService.fetchStationImages(prefs.getAccessToken(), line, stationName)) {
                    is ApiResult.Success -> apiResult.value.data
                    is ApiResult.Failure -> {
                        Timber.e(apiResult.error)
                        null
                    }
                }
            }
            // Cleared on both outcomes before images are posted.
            loading.value = false
            // Null from a failure is posted as null; otherwise a new randomly ordered list is
            // posted each load.
            stationImages.value = result?.shuffled(Random())
        }
    }
}

/*
 * Loads, updates and uploads station photos through MetroComService, passing the token from prefs
 * with every call. Each public method launches in viewModelScope, sets loading to true, runs its
 * service call on Dispatchers.IO, logs any Failure, then clears loading and posts one result to a
 * LiveData. A failure posts null to stations or photo, or false to uploadResult. updateActive and
 * updateExtension both write photo, so whichever finishes last sets it. Calls are not serialized,
 * and loading turns false when any one of them finishes.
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

class RegPhotoViewModel(
    private val application: Application
    , private val metroComService: MetroComService
    , private val prefs: PreferenceStore
) : ViewModel() {

    /**
     * Assigning value directly is allowed because viewModelScope runs on the main dispatcher; only
     * the service calls move to IO.
     */
    val loading = MutableLiveData<Boolean>()
    val uploadResult = MutableLiveData<Boolean>()
    val stations = MutableLiveData<List<RegPhotoDto>?>()
    val photo = MutableLiveData<RegPhotoDto?>()

    fun getStationImage() {
        viewModelScope.launch {
            loading.value = true

            val list = withContext(Dispatchers.IO) {
                when (val result = metroComService.stationImages(prefs.getToken())) {
                    is ApiResult.Success -> result.data.data
                    is ApiResult.Failure -> {
                        // Failure becomes null, so observers of stations see null rather than an
                        // empty list.
                        timber.log.Timber.e(result.throwable)
                        null
                    }
                }
            }

            loading.value = false
            stations.value = list
        }
    }

    fun updateActive(imgId: Int, allow: String) {
        viewModelScope.launch {
            loading.value = true

            val result = withContext(Dispatchers.IO) {
                when (val result =
                    metroComService.updateActive(imgId, prefs.getToken(), allow)) {
                    is ApiResult.Success -> result.data.data
                    is ApiResult.Failure -> {
                        timber.log.Timber.e(result.throwable)
                        null
                    }
                }
            }

            loading.value = false
            // On failure this replaces any earlier photo with null.
            photo.value = result
        }
    }

    fun updateExtension(imgId: Int) {
        viewModelScope.launch {
            loading.value = true

            val result = withContext(Dispatchers.IO) {
                when (val result = metroComService.updateExtension(imgId, prefs.getToken())) {
                    is ApiResult.Success -> result.data.data
                    is ApiResult.Failure -> {
                        timber.log.Timber.e(result.throwable)
                        null
                    }
                }
            }

            loading.value = false
            photo.value = result
        }
    }

    fun uploadStationImage(
        region: String
        , line: String
        , stationName: String
        , title: String
        , link: String
        , filePath: String
    ) {
        viewModelScope.launch {
            loading.value = true

            val result = withContext(Dispatchers.IO) {
                // The upload response body is discarded; only Success or Failure is kept as a
                // Boolean.
                when (val result = metroComService.uploadStationImage(
                    prefs.getToken(),
                    region,
                    line,
                    stationName,
                    title,
                    link,
                    filePath
                )) {
                    is ApiResult.Success -> true
                    is ApiResult.Failure -> {
                        timber.log.Timber.e(result.throwable)
                        false
                    }
                }
            }

            loading.value = false
            // True only when the service returned Success.
            uploadResult.value = result
        }
    }
}

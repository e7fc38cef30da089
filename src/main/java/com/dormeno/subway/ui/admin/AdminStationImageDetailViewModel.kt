/*
 * Sends admin edits for one registered station photo to the server and publishes the outcome to
 * observers. Each update method launches a coroutine in viewModelScope, sets loadingState to true,
 * calls the matching MetroComService method on the IO dispatcher, then sets loadingState to false
 * and posts the returned RegPhotoDto, or null, to photoResult. All the methods share these two
 * LiveData fields, so when calls overlap, the last one to finish sets their final values, and
 * loadingState can turn false while another request is still running.
 */
package com.dormeno.subway.ui.admin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.service.MetroComService
import unnamed.PreferenceStore
import com.dormeno.subway.data.net.dto.RegPhotoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AdminStationImageDetailViewModel(
    private val application: Application,
    private val metroComService: MetroComService,
    private val prefs: PreferenceStore
) : ViewModel() {

    /**
     * Written only from viewModelScope, which runs on the main dispatcher, so plain value
     * assignment is used rather than postValue.
     */
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Null means the request failed (the failure is logged) or the successful response carried no
     * data.
     */
    val photoResult = MutableLiveData<RegPhotoDto?>()

    fun updateAdminComment(imgId: Int, uuid: String, comment: String) {
        viewModelScope.launch {
            loadingState.value = true
            // Failure is reduced to a log entry and null, and success unwraps the data nested
            // inside the response body.
            val dto = withContext(Dispatchers.IO) {
                when (val result = metroComService.updateAdminComment(imgId, uuid, comment)) {
                    is ApiResult.Failure -> { Timber.e(result.exception); null }
                    is ApiResult.Success -> result.data.data
                }
            }
            // Cleared before photoResult is set, so a photoResult observer already sees loading as
            // finished.
            loadingState.value = false
            photoResult.value = dto
        }
    }

    /**
     * Follows the same flow as updateAdminComment, passing endTime through unchanged.
     */
    fun updateAdminEndTime(imgId: Int, uuid: String, endTime: String) {
        viewModelScope.launch {
            loadingState.value = true
            val dto = withContext(Dispatchers.IO) {
                when (val result = metroComService.updateAdminEndTime(imgId, uuid, endTime)) {
                    is ApiResult.Failure -> { Timber.e(result.exception); null }
                    is ApiResult.Success -> result.data.data
                }
            }
            loadingState.value = false
            photoResult.value = dto
        }
    }

    /**
     * The allow flag is sent as the given string, with no checking here.
     */
    fun updateAllowLink(imgId: Int, uuid: String, allow: String) {
        viewModelScope.launch {
            loadingState.value = true
            val dto = withContext(Dispatchers.IO) {
                when (val result = metroComService.updateAllowLink(imgId, uuid, allow)) {
                    is ApiResult.Failure -> { Timber.e(result.exception); null }
                    is ApiResult.Success -> result.data.data
                }
            }
            loadingState.value = false
            photoResult.value = dto
        }
    }

    /**
     * Follows the same flow, sending the approval flag as given.
     */
    fun updateApproval(imgId: Int, uuid: String, allow: String) {
        viewModelScope.launch {
            loadingState.value = true
            val dto = withContext(Dispatchers.IO) {
                when (val result = metroComService.updateApproval(imgId, uuid, allow)) {
                    is ApiResult.Failure -> { Timber.e(result.exception); null }
                    is ApiResult.Success -> result.data.data
                }
            }
            loadingState.value = false
            photoResult.value = dto
        }
    }

    /**
     * Follows the same flow for the show-on-main flag.
     */
    fun updateShowMain(imgId: Int, uuid: String, allow: String) {
        viewModelScope.launch {
            loadingState.value = true
            val dto = withContext(Dispatchers.IO) {
                when (val result = metroComService.updateShowMain(imgId, uuid, allow)) {
                    is ApiResult.Failure -> { Timber.e(result.exception); null }
                    is ApiResult.Success -> result.data.data
                }
            }
            loadingState.value = false
            photoResult.value = dto
        }
    }
}

/*
 * Loads station photos for the admin screen from MetroComService on the IO dispatcher. It exposes
 * a loading flag and the accumulated photo list as LiveData. Each call requests from an offset
 * with a "Y" or "N" active-only flag. It then replaces or extends the list on the main thread.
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

class AdminStationImageViewModel(
  private val application: Application,
  private val metroComService: MetroComService,
  private val prefs: PreferenceStore
) : ViewModel() {
  val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  val stationImageResult: MutableLiveData<ArrayList<RegPhotoDto>> =
    MutableLiveData<ArrayList<RegPhotoDto>>()

  fun getAllStationImage(page: Int, activeOnly: Boolean) {
    viewModelScope.launch {
      loading.value = true
      val newStationImages: List<RegPhotoDto>? = withContext(Dispatchers.IO) {
        return@withContext when (val result = metroComService.fetchStationImages(
          page,
          if (activeOnly) "Y" else "N"
        )) {
          is ApiResult.Success -> {
            result.data.data
          }
          is ApiResult.Failure -> {
            // A failure is logged and becomes null, which is then added as an empty list, so a
            // failed first request leaves an empty list.
            timber.log.Timber.e(result.error)
            null
          }
        }
      }
      loading.value = false
      // the first page replaces the list, later pages are appended to it
      if (stationImageResult.value.isNullOrEmpty() || page == 0) {
        val stationImagesValue = ArrayList<RegPhotoDto>()
        stationImagesValue.addAll(newStationImages ?: emptyList())
        stationImageResult.value = stationImagesValue
      } else {
        // A new ArrayList is built rather than changing the current one, so observers receive a
        // new list object.
        val stationImagesValue = ArrayList<RegPhotoDto>(stationImageResult.value ?: emptyList())
        stationImagesValue.addAll(newStationImages ?: emptyList())
        stationImageResult.value = stationImagesValue
      }
    }
  }
}

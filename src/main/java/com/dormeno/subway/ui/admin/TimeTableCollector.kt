/*
 * Fetches each station id's timetable from the metro API in turn and parses successful responses,
 * pausing one second after each station. Fetch or parse errors are logged and the id is appended
 * to the caller's failures list, and the loop goes on.
 */
package com.dormeno.subway.ui.admin

import com.dormeno.subway.data.net.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class TimeTableCollector(private val params: ArrayList<String>, private val model: AdminViewModel, private val failures: ArrayList<String>) {
    suspend operator fun invoke() {
    for (i in 0 until params.size) {
      val stationId = params[i]
      val result = model.accessSeoulMetroApiService().getTimeTable(stationId)
      if (result is ApiResult.Success) {
        try {
          // Clearing happens only after a successful fetch, so a failed request keeps the old
          // timetable. A parse error after this point leaves it cleared.
          model.accessStationDao().clearTimeTable(stationId)
          model.accessParseTimeTableHtml(context = model.accessApplication(), stationId = stationId, html = result.value)
        } catch (e: Exception) {
          Timber.e(e)
          failures.add(stationId)
        }
      } else if (result is ApiResult.Failure)  {
        Timber.e(result.exception)
        failures.add(stationId)
      }

      // The status text is set on the main dispatcher. After the third of ten ids, it reads
      // "3/10".
      withContext(Dispatchers.Main) { model.statusText.value = "${i + 1}/${params.size}" }
      // Wait one second before the next request
      delay(1000)
    }
  }
}

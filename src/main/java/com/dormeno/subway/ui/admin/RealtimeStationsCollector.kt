/*
 * Fetches realtime stations through the view model and saves them under the code "Se".
 */
package com.dormeno.subway.ui.admin

class RealtimeStationsCollector(private val model: AdminViewModel) {
    suspend operator fun invoke() {
    val stations = model.accessGetRealtimeStations()
    model.accessSaveRealtimeData(stations, "Se")
  }
}

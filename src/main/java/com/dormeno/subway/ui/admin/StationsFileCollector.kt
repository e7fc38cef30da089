/*
 * Loads five station CSV files in sequence through the view model, each with its own code. Unlike
 * the runtime loader, it clears nothing first.
 */
package com.dormeno.subway.ui.admin

class StationsFileCollector(private val model: AdminViewModel) {
    suspend operator fun invoke() {
    model.accessLoadStationFile("seoul_stations.csv", "Se")
    model.accessLoadStationFile("busan_stations.csv", "Bs")
    model.accessLoadStationFile("daegu_stations.csv", "Dg")
    model.accessLoadStationFile("daejeon_stations.csv", "Dj")
    model.accessLoadStationFile("gwangju_stations.csv", "Gj")
  }
}

/*
 * Loads seven station map CSV files in a fixed order through the view model, passing each file
 * name with the short code the loader receives with it.
 */
package com.dormeno.subway.ui.admin

class StationPointFileCollector(private val model: AdminViewModel) {
    suspend operator fun invoke() {
    // Each load finishes before the next begins, so an exception here stops the later files from
    // loading.
    model.accessLoadStationMapFile("station_metro_seoul_map.csv", "SSe")
    model.accessLoadStationMapFile("station_naver_seoul_map.csv", "NSe")
    model.accessLoadStationMapFile("station_shine_seoul_map.csv", "CSe")
    model.accessLoadStationMapFile("station_shine_busan_map.csv", "CBs")
    model.accessLoadStationMapFile("station_shine_daegu_map.csv", "CDg")
    model.accessLoadStationMapFile("station_shine_daejeon_map.csv", "CDj")
    model.accessLoadStationMapFile("station_shine_gwangju_map.csv", "CGj")
  }
}

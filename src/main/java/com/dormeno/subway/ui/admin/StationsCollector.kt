/*
 * Clears stored runtimes, then reloads five runtime CSV files in order, each paired with a code.
 */
package com.dormeno.subway.ui.admin

class StationsCollector(private val model: AdminViewModel) {
    suspend operator fun invoke() {
    // This runs before any load, so if a later load throws, runtimes are left only partly
    // reloaded.
    model.accessStationDao().clearRuntimes()

    model.accessLoadRuntimeFile("seoul_runtimes.csv", "Se")
    model.accessLoadRuntimeFile("busan_runtimes.csv", "Bs")
    model.accessLoadRuntimeFile("daegu_runtimes.csv", "Dg")
    model.accessLoadRuntimeFile("daejeon_runtimes.csv", "Dj")
    model.accessLoadRuntimeFile("gwangju_runtimes.csv", "Gj")
  }
}

/*
 * Runs four schedule collections on the view model in order, each finishing before the next
 * starts.
 */
package com.dormeno.subway.ui.admin

class ScheduleNaverCollector(private val model: AdminViewModel) {
    suspend operator fun invoke() {
    model.accessCollectBusanScheduleByNaver()
    model.accessCollectDaeguScheduleByNaver()
    model.accessCollectDaejeonScheduleByNaver()
    model.accessCollectGwangjuScheduleByNaver()
  }
}

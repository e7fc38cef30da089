/*
 * Runs five subway info collections in sequence. An exception from any one skips the ones after
 * it.
 */
package com.dormeno.subway.ui.admin

class SubwayInfoNaverCollector(private val model: AdminViewModel) {
    suspend operator fun invoke() {
    model.accessCollectSeoulSubwayInfoByNaver()
    model.accessCollectBusanSubwayInfoByNaver()
    model.accessCollectDaeguSubwayInfoByNaver()
    model.accessCollectDaejeonSubwayInfoByNaver()
    model.accessCollectGwangjuSubwayInfoByNaver()
  }
}

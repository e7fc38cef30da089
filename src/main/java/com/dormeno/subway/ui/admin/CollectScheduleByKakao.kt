package com.dormeno.subway.ui.admin

class CollectScheduleByKakao(
    private val model: AdminViewModel
) {
    /**
     * The five cities are loaded one after another, in this order.
     */
    suspend fun run() {
        // 카카오 서울열차역 모두 가져오기
        model.loadKakaoSeoulStations()

        // 카카오 부산열차역 모두 가져오기
        model.loadKakaoBusanStations()

        // 카카오 대구열차역 모두 가져오기
        model.loadKakaoDaeguStations()

        // 카카오 대전열차역 모두 가져오기
        model.loadKakaoDaejeonStations()

        // 카카오 광주열차역 모두 가져오기
        model.loadKakaoGwangjuStations()
    }
}

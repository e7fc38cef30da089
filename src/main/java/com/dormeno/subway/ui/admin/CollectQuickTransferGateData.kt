/*
 * Replaces the quick transfer gate rows with the list from QuickTransferGateData by clearing the
 * table and then inserting.
 */
package com.dormeno.subway.ui.admin

class CollectQuickTransferGateData(
    private val model: AdminViewModel
) {
    suspend fun run() {
        // The list is built before the clear, so if building it throws, the existing rows stay in
        // place.
        var list = QuickTransferGateData.getQuickTransferGates()
        model.stationDao.clearQuickTransferGates() // 데이터 초기화
        model.stationDao.insertQuickTransferGates(list)
    }
}

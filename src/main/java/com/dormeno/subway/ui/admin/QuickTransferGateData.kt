package com.dormeno.subway.ui.admin

import com.dormeno.subway.data.db.entity.QuickTransferGateEnt

/**
 * The quick-transfer gates bundled with the app (tb_transfer_gate): at a transfer station, coming
 * from one line and station toward another, the car-door position to use and the walk in minutes.
 */
object QuickTransferGateData {
    @JvmStatic
    fun getQuickTransferGates(): ArrayList<QuickTransferGateEnt> = arrayListOf(
        QuickTransferGateEnt(0L, "시청", "1", "서울역", "2", "을지로입구", "3-2", 3, "Se"),
        QuickTransferGateEnt(0L, "시청", "1", "종각", "2", "을지로입구", "7-3", 3, "Se"),
        QuickTransferGateEnt(0L, "시청", "2", "을지로입구", "1", "서울역", "7-1", 3, "Se"),
        QuickTransferGateEnt(0L, "시청", "2", "을지로입구", "1", "종각", "3-1", 3, "Se"),
        QuickTransferGateEnt(0L, "서울역", "1", "시청", "4", "숙대입구", "1-1", 4, "Se"),
        QuickTransferGateEnt(0L, "서울역", "4", "숙대입구", "1", "시청", "9-4", 4, "Se")
    )
}

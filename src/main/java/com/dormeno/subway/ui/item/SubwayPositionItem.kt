package com.dormeno.subway.ui.item

import com.dormeno.subway.data.db.entity.RealtimeStationEntity
import com.dormeno.subway.data.db.entity.StationMapPointEnt
import com.dormeno.subway.data.net.dto.RealtimeSubwayPositionData

/**
 * One train on the train map: its open-API position (info), the realtime station it is at, that
 * station's map point, and the map points of the next stations in its direction.
 */
data class SubwayPositionItem(
    val info: RealtimeSubwayPositionData,
    val station: RealtimeStationEntity?,
    val stationPoint: StationMapPointEnt?,
    val nextStationPoints: ArrayList<StationMapPointEnt>,
)

package com.dormeno.subway.data.db.entity

/** The Kotlin screens' name for a tb_station row. */
typealias StationEnt = StationEntity

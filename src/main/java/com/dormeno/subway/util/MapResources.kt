package com.dormeno.subway.util

import unnamed.SubwayUtils

/** The metro map of a region: its tb_station_map type (the one the map screens read) and its image asset. */
object MapResources {
    @JvmStatic
    fun mapTypeOf(region: String): String = SubwayUtils.getCityCode(region)

    @JvmStatic
    fun assetPath(region: String): String = SubwayUtils.getMapAssetPath(region)
}

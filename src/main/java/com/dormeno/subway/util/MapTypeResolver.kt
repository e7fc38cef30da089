package com.dormeno.subway.util

/**
 * The tb_station_map type of a region's metro map: "C" and the region code (CSe, CBs, CDg, CDj, CGj).
 */
object MapTypeResolver {
    @JvmStatic
    fun resolveMapType(region: String): String = "C$region"
}

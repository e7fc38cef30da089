package app.subway.common.util

import unnamed.SubwayUtils

/** Region code (Se, Bs, Dg, Dj, Gj) to the map type of tb_station_map ("CSE", ...). */
object RegionCodeUtil {
    @JvmStatic
    fun getRegionEntId(region: String): String = SubwayUtils.getCityCode(region)
}

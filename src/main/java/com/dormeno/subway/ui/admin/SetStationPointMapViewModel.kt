package com.dormeno.subway.ui.admin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dormeno.subway.data.db.entity.StationMapPointEnt
import com.dormeno.subway.util.MapResources
import unnamed.StationDao

/**
 * The stations of a region with their point on the region's metro map (tb_station_map); a station
 * without a point yet comes at (0, 0).
 */
class SetStationPointMapViewModel(private val stationDao: StationDao) : ViewModel() {
    val stations = MutableLiveData<List<StationMapPointEnt>>()

    fun loadStations(region: String) {
        val type = MapResources.mapTypeOf(region)
        stations.value = stationDao.getStations(region).map { station ->
            stationDao.getStationMapPoint(station.code, type) ?: StationMapPointEnt(
                station.code, station.line, station.name, station.latitude ?: 0.0, station.longitude ?: 0.0,
                station.telNum, station.desc, station.enName, station.zhName, station.jaName, station.subName,
                0.0, 0.0, type
            )
        }
    }
}

/*
 * Copies each up ("U") and down ("D") station-time row into a new entry for code "4105", marked
 * "Se" with an empty last field. Up copies are shifted 4 minutes earlier and down copies 4 minutes
 * later, and all of them are inserted in one insertStationTimes call. clearExpressSchedules runs
 * first, because the copies are inserted without checking for rows already there.
 */
package com.dormeno.subway.ui.admin

import com.dormeno.subway.data.db.entity.StationTimeEnt

class AddMakoNaroStationExpressSchedule(
    private val model: AdminViewModel
) {
    suspend fun run() {
        model.stationDao.clearExpressSchedules()

        // A null result from the DAO is skipped by the safe call, so tempList can end up empty and
        // an empty batch is inserted.
        val upList = model.stationDao.getStationTimesByUpDown("U")
        val tempList = arrayListOf<StationTimeEnt>()
        upList?.forEach { upSchedule ->
            var time = upSchedule.hour * 60 + upSchedule.minute - 4 // 4분 빨라짐
            if (time < 0) time += 24 * 60
            // Week tag, station names, direction, express value and train number are copied
            // unchanged; only the code, the time and the last two fields differ from the source
            // row.
            tempList.add(
                StationTimeEnt(
                    0L,
                    "4105",
                    upSchedule.weekTag,
                    time / 60,
                    time % 60,
                    upSchedule.srcStationName,
                    upSchedule.desStationName,
                    upSchedule.upDown,
                    upSchedule.express,
                    upSchedule.trainNo,
                    "Se",
                    ""
                )
            )
        }
        // Down copies go into the same tempList, so both directions are written together by the
        // single insert below.
        val downList = model.stationDao.getStationTimesByUpDown("D")
        downList?.forEach { downSchedule ->
            var time = downSchedule.hour * 60 + downSchedule.minute + 4 // 4분 늦어짐
            tempList.add(
                StationTimeEnt(
                    0L,
                    "4105",
                    downSchedule.weekTag,
                    time / 60,
                    time % 60,
                    downSchedule.srcStationName,
                    downSchedule.desStationName,
                    downSchedule.upDown,
                    downSchedule.express,
                    downSchedule.trainNo,
                    "Se",
                    ""
                )
            )
        }
        // The insert happens only after both loops finish, so nothing is written if a DAO read
        // throws partway.
        model.stationDao.insertStationTimes(tempList)
    }
}

/*
 * Rebuilds stored station timetables from the remote API for a list of station codes, reporting
 * progress and collecting failures. Each station gets six requests, one for each pairing of the
 * values 1–3 and 1–2, and every parsed entry becomes a StationTimeEnt row through the view model's
 * stationDao. After each request the progress and current station are pushed on the main
 * dispatcher, and the loop then pauses 200 ms. The caller owns failedArrayList.
 */
package com.dormeno.subway.ui.admin

import com.dormeno.subway.data.db.entity.StationTimeEnt
import com.dormeno.subway.data.net.ApiResult
import com.dormeno.subway.data.net.dto.SearchSTNTimeTableByIDServiceDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun collectTimeTableCoroutine(
    arrayList: ArrayList<String>,
    viewModel: AdminViewModel,
    failedArrayList: ArrayList<String>
) {
    val itemCount = arrayList.size - 1
    // An empty list makes no API calls; only deleteAll runs.
    if (itemCount < 0) {
        viewModel.stationDao.deleteAll()
        return
    }
    var selectedStation: String
    for (i in 0..itemCount) {
        val itemCount2 = arrayList[i]
        selectedStation = itemCount2
        viewModel.stationDao.deleteStationTimes(selectedStation)
        for (l in 1..3) {
            for (t in 1..2) {
                val result = viewModel.seoulDataApiService.getStationTimeTable(
                    "574c585279616c6d38316346656d61",
                    selectedStation,
                    l.toString(),
                    t.toString()
                )
                when (result) {
                    is ApiResult.Success -> {
                        val res = (result.value as SearchSTNTimeTableByIDServiceDto).result
                        if (res != null) {
                            res.list?.let {
                                for (stt in it) {
                                    val leftTimeSplit: List<String>? = stt.leftTime?.split(":")
                                    // Entries without a leftTime of at least two colon-separated
                                    // parts are skipped. For "05:32:00", hour is 5 and minute is
                                    // 32. A non-numeric part makes parseInt throw, which ends the
                                    // whole collection.
                                    if (leftTimeSplit != null && leftTimeSplit.size >= 2) {
                                        val hour = Integer.parseInt(leftTimeSplit[0])
                                        val minute = Integer.parseInt(leftTimeSplit[1])
                                        // Forces the up direction for this station's midnight
                                        // arrivals, whatever tag the API sent.
                                        if (stt.stationNm == "응암" && stt.arriveTime == "00:00:00") {
                                            stt.inOutTag = "1"
                                        }
                                        val stationCd = stt.stationCd
                                        // A missing weekTag defaults to 1. An inOutTag of "1" maps
                                        // to "U" and anything else to "D", and an expressYn of "D"
                                        // marks an express.
                                        val weekTag = stt.weekTag?.toInt() ?: 1
                                        val upDown = if (stt.inOutTag == "1") "U" else "D"
                                        val isExpress = stt.expressYn == "D"
                                        val trainNo = stt.trainNo
                                        val stationTimeEnt = StationTimeEnt(
                                            0L,
                                            stationCd,
                                            weekTag,
                                            hour,
                                            minute,
                                            stt.subwaySName,
                                            stt.subwayEName,
                                            upDown,
                                            isExpress,
                                            trainNo,
                                            "Se",
                                            ""
                                        )
                                        viewModel.stationDao.insertStationTime(stationTimeEnt)
                                    }
                                }
                            }
                        }

                    }
                    is ApiResult.Failure -> {
                        Timber.e(result.throwable)
                        // The station is added once per failing request, so it can appear up to
                        // six times.
                        failedArrayList.add(arrayList[i])
                    }
                }
                withContext(Dispatchers.Main) {
                    // Integer percentage of stations reached: with four stations, i = 0 gives 25
                    // and the last station gives 100.
                    viewModel._progressBarProgress.value = (i + 1) * 100 / arrayList.size
                    viewModel._firstSelectedStation.value = arrayList[i]
                }
                delay(200)
            }
        }
    }
    viewModel.stationDao.deleteAll()
}

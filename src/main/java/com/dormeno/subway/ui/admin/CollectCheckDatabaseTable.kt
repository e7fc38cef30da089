/*
 * Runs four check queries on stationDao in a fixed order: realtime, running time, route map and
 * timetable. For each check it appends a header and an "OK!" or "FAIL!" verdict to the caller's
 * shared result string, and it logs every returned row through Timber. The caller owns the
 * Ref.ObjectRef and reads the accumulated text after run returns; this class only appends to it
 * and never resets it.
 */
package com.dormeno.subway.ui.admin

import kotlin.jvm.internal.Ref
import timber.log.Timber

class CollectCheckDatabaseTable(private val result: Ref.ObjectRef<String>, private val model: AdminViewModel) {
    suspend fun run() {
        // 1. DB Check 실시간체크
        result.element += "실시간체크 결과\n"
        val realTime = model.stationDao.checkRealtimeData()
        // A null result and an empty list both give "OK!"; only a non-empty list gives "FAIL!". No
        // newline follows the verdict, because the next header starts with "\n".
        result.element += realTime?.let {
            if (realTime.isEmpty())
                "OK!"
            else
                "FAIL!"
        } ?: "OK!"
        // The section header is logged whenever the list is non-null, even when it is empty and
        // the verdict is "OK!".
        if (realTime != null) Timber.d("실시간체크")
        realTime?.forEach {
            Timber.d("Need Check > $it")
        }

        // 2. DB Check 운행시간체크
        result.element += "\n운행시간체크 결과\n"
        val arrivalDepart = model.stationDao.checkRunningTime()
        result.element += arrivalDepart?.let {
            if (arrivalDepart.isEmpty())
                "OK!"
            else
                "FAIL!"
        } ?: "OK!"
        if (arrivalDepart != null) Timber.d("운행시간체크")
        arrivalDepart?.forEach {
            Timber.d("Need Check > $it")
        }

        // 3. DB Check 노선도체크
        result.element += "\n노선도체크 결과\n"
        val subway = model.stationDao.checkRouteMap()
        result.element += subway?.let {
            if (subway.isEmpty())
                "OK!"
            else
                "FAIL!"
        } ?: "OK!"
        if (subway != null) Timber.d("노선도체크")
        subway?.forEach {
            Timber.d("Need Check > $it")
        }

        // 4. DB Check 시간표체크
        result.element += "\n시간표체크 결과\n"
        val check = model.stationDao.checkTimetable()
        result.element += check?.let {
            if (check.isEmpty())
                "OK!"
            else
                "FAIL!"
        } ?: "OK!"
        if (check != null) Timber.d("시간표체크")
        check?.forEach {
            Timber.d("Need Check > $it")
        }
    }
}

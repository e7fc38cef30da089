/*
 * Runs a daily background job near 21:00 that, when the last-train alarm setting is on, loads the
 * user's saved last-train trip, finds routes between the saved stations, computes arrival times
 * starting now and posts a notification. schedule() enqueues one unique periodic request.
 * WorkManager then calls doWork, which runs handleActionLastSubwayAlarm on the IO dispatcher. That
 * method calls findRoutes, then calculateArrival, and builds the notification from the result.
 * Missing data or an empty route list ends a run quietly, while any other exception makes the run
 * report failure.
 */
package com.dormeno.subway.work

import android.content.Context

import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import unnamed.StationDao
import unnamed.StationRepository3 as UserDao
import com.dormeno.subway.storage.asset.WalkingTimeData
import unnamed.PreferenceStore
import unnamed.NotificationHelper
import unnamed.ArrivalCalculator
import com.dormeno.subway.route.ShortestRouteFinder
import com.dormeno.subway.route.model.RouteStep as RouteSection
import unnamed.ArrivalItem
import unnamed.SubwayUtils
import unnamed.TimeFormatter

import com.dormeno.subway.R
import com.dormeno.subway.data.db.entity.StationEnt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

import java.util.Calendar
import java.util.concurrent.TimeUnit

class LastSubwayAlarmWork(appContext: Context, workerParams: WorkerParameters,
                          private val stationDao: StationDao,
                          private val userDao: UserDao,
                          private val prefs: PreferenceStore,
                          private val walkingTimeData: WalkingTimeData) : CoroutineWorker(appContext, workerParams) {

    companion object {
        fun schedule(context: Context) {
            // hours left until 21:00
            val remainHour = (21 - Calendar.getInstance()[Calendar.HOUR_OF_DAY] + 24) % 24
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val locationCheckReq = PeriodicWorkRequestBuilder<LastSubwayAlarmWork>(1, TimeUnit.DAYS)
                    .setInitialDelay(remainHour.toLong(), TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .build()
            WorkManager.getInstance(context).getWorkInfosByTag(LastSubwayAlarmWork::class.java.name)
            // With KEEP, a periodic job already enqueued under this class name is left as it is,
            // so calling schedule again neither duplicates the job nor resets its delay.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(LastSubwayAlarmWork::class.java.name, ExistingPeriodicWorkPolicy.KEEP, locationCheckReq)
            Timber.d("LastSubwayAlarmWork 등록")
        }
    }

    /**
     * Returns success even when the alarm is off or the saved trip cannot be used. Only an
     * exception that escapes handleActionLastSubwayAlarm turns into failure.
     */
    override suspend fun doWork(): Result {
        return try {
            Timber.d("LastSubwayAlarmWork 실행")

            withContext(Dispatchers.IO) {
                if (prefs.lastAlarmOn) {
                    handleActionLastSubwayAlarm()
                }
            }

            Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure()
        }
    }

    /**
     * Any exception from route finding is logged and swallowed, and the method then returns an
     * empty list. That empty list makes the caller stop without notifying.
     */
    private fun findRoutes(lineID: String, startStation: StationEnt?, viaStation: StationEnt?, endStation: StationEnt?): ArrayList<ArrayList<RouteSection>> {
        var routes: ArrayList<ArrayList<RouteSection>> = ArrayList()
        try {
            val shortestRouteFinder = ShortestRouteFinder(applicationContext, stationDao, lineID, walkingTimeData)
            routes = shortestRouteFinder.findPaths(startStation, viaStation, endStation)
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
        return routes
    }

    /**
     * Reads index 0, so selectedRoute must hold at least one section. The direction comes from the
     * runtime stored for the first section's start and end codes and falls back to "D" when none
     * is found. The day code serves as carNo both when finding the departure time and when
     * computing the arrivals.
     */
    private fun calculateArrival(lineID: String, startTime: Calendar, selectedRoute: ArrayList<RouteSection>): ArrayList<ArrivalItem> {
        val runtime = stationDao.getRuntime(
                selectedRoute[0].startPoint?.stationCode ?: "",
                selectedRoute[0].endPoint?.stationCode ?: "")

        val upDownCode = runtime?.upDown ?: "D"

        val carNo = TimeFormatter.dayCode().toString()

        val departureTime = ArrivalCalculator.findDepartureTime(applicationContext, stationDao, prefs, lineID, selectedRoute, startTime, carNo,
                selectedRoute[0].startPoint?.stationCode ?: "", upDownCode)

        return ArrivalCalculator(applicationContext, stationDao, prefs, lineID, departureTime,
                carNo, HashMap()).calculateArrivals(selectedRoute)
    }

    private fun handleActionLastSubwayAlarm() {
        // The run ends here if no last-train trip is saved. It also ends below if either saved
        // station code has no matching station.
        val lastSubwayDataEnt = userDao.getLastSubwayData() ?: return

        val startStation = stationDao.getStationByCode(lastSubwayDataEnt.lastSrcStationCd ?: "")
        val endStation = stationDao.getStationByCode(lastSubwayDataEnt.lastDesStationCd ?: "")
        if (startStation == null || endStation == null) {
            return
        }
        val pathList = findRoutes(lastSubwayDataEnt.metroRegion, startStation, null, endStation)

        val selectedRoute: ArrayList<RouteSection>
        // routeType picks the user's chosen route by index. If it is out of range, for example
        // routeType 2 with only 2 routes, the first route is used instead, and with no routes the
        // run ends.
        selectedRoute = if (lastSubwayDataEnt.routeType < pathList.size) {
            pathList[lastSubwayDataEnt.routeType]
        } else if (pathList.size > 0) {
            pathList[0]
        } else {
            return
        }

        val startCalendar = Calendar.getInstance()
        val schedule = calculateArrival(lastSubwayDataEnt.metroRegion, startCalendar, selectedRoute)
        // A notification is posted only when the schedule has more than one arrival and the last
        // arrival has a time.
        if(schedule.size > 1) {
            val lastTrainTime = schedule.last().arrival.time
            Timber.d("Last Time: " + lastTrainTime)
            if (!lastTrainTime.isNullOrEmpty()) {
                // 막차정보 추출
                val lastTimeParts = schedule.first().arrival.time?.split(":")
                // Keeps hour and minute only, for example "23:45:00" becomes "23:45". A time with
                // fewer than two parts gives an empty string.
                val rearrangedLastTrainTime =
                        if (lastTimeParts?.size ?: 0 > 1) lastTimeParts?.get(0) + ":" + lastTimeParts?.get(1)
                        else ""

                // The title is the alert text followed by the current time in parentheses.
                val lastAlert = applicationContext.getString(R.string.last_alert) + "(" + TimeFormatter.formatTime(applicationContext, startCalendar) + ")"
                val lastRouteStr = String.format(applicationContext.getString(R.string.last_subway_noti_message),
                        (startStation.stationName ?: "") + "(" + SubwayUtils.getLineName(applicationContext, startStation.lineCode ?: "") + ")",
                        (endStation?.stationName ?: "") + "(" + SubwayUtils.getLineName(applicationContext, endStation?.lineCode ?: "") + ")",
                        rearrangedLastTrainTime)


                val noti = NotificationHelper.createBuilder(applicationContext, lastAlert, lastRouteStr, lastRouteStr)
                // The id is fixed at 2, so each run's notification replaces the previous one
                // rather than stacking.
                NotificationManagerCompat.from(applicationContext)
                        .notify(2, noti.build())
            }
        }
    }
}

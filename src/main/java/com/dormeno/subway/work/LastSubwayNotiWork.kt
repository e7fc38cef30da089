package com.dormeno.subway.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.PreferenceStore
import unnamed.Repository
import unnamed.RouteBuilder
import unnamed.StationRepository4
import unnamed.SubwayNotiCoroutine

/**
 * The daily last-train notice that LastSubwayNotiActivity registers: finds the routes between the
 * saved start and end stations, times each for the last train and posts them as notification 2
 * (SubwayNotiCoroutine case 2 does the work). MyApp's worker factory supplies the DAOs.
 */
class LastSubwayNotiWork(
    context: Context,
    params: WorkerParameters,
    @JvmField val repository: Repository,
    @JvmField val database: StationRepository4,
    @JvmField val settings: PreferenceStore
) : CoroutineWorker(context, params) {

    @JvmField var routeBuilder: RouteBuilder? = null

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Case 2 runs to its end without suspending, so its block is run directly.
        SubwayNotiCoroutine(this@LastSubwayNotiWork, null, 2).invokeSuspend(Unit)
        Result.success()
    }
}

/*
 * Runs several unrelated suspending blocks from one continuation class, where caseId picks the
 * block: WorkManager constraint and foreground handling, loading realtime station arrivals, an
 * HTTPS JSON request, running a block in a database transaction context, building a route, and
 * observing table invalidations. A constructor stores the captured values in the four slots first,
 * second, third and fourth. create copies those slots into a fresh instance bound to a new
 * completion, invoke calls create and then invokeSuspend, and invokeSuspend dispatches on caseId.
 * The suspending blocks are resumable state machines: before each suspending call they save their
 * progress in state and their live values in first or second, then pass this as the continuation,
 * so a resume re-enters invokeSuspend at the saved step.
 */
package unnamed

import android.content.Context

import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.utils.taskexecutor.SerialExecutor as SerialTaskQueue

import com.google.common.util.concurrent.ListenableFuture
import com.dormeno.subway.data.db.entity.StationEntity
import com.dormeno.subway.data.net.dto.RealtimeSeoulSubwayData
import com.dormeno.subway.data.net.dto.RealtimeStationArrivalList

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.net.URLConnection
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

/**
 * Several suspending blocks sharing one class; [caseId] selects the block that runs.
 */
@Suppress("UNCHECKED_CAST")
class SubwayArrivalContinuation : CoroutineBase, DirectionChecker {

    /**
     * Fixed at construction and read by create and invokeSuspend; any value outside 0 to 7 runs
     * runDefault, and create rebuilds such instances with caseId 8.
     */
    val caseId: Int
    /**
     * third and fourth are set once per instance and hold the block's inputs, while first and
     * second may also be overwritten with loop state that has to survive a suspension.
     */
    val third: Any?
    val fourth: Any?
    var first: Any? = null
    var second: Any? = null
    /**
     * Resume point of the running block, 0 on first entry; case 6 stores the route index here
     * instead, because that block never suspends.
     */
    var state: Int = 0

    constructor(
        viewModel: RouteViewModel?,
        index: Int,
        calendar: Calendar?,
        list: ArrayList<*>?,
        text: String?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        // Case 6 keeps the index in state, so create must pass state through rather than resetting
        // it.
        caseId = 6
        first = viewModel
        state = index
        second = calendar
        third = list
        fourth = text
    }

    /**
     * Used by cases 2 and 3: the view model goes into third and the argument into fourth, and
     * first and second start out null.
     */
    constructor(owner: BaseViewModel?, argument: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        third = owner
        fourth = argument
    }

    constructor(
        worker: ConstraintTrackingWorker?,
        delegate: ListenableWorker?,
        tracker: RefHolder?,
        spec: WorkEntry?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        // Slot layout matches what runCase1 reads: worker and delegate in third and fourth,
        // tracker and spec in first and second.
        caseId = 1
        third = worker
        fourth = delegate
        first = tracker
        second = spec
    }

    /**
     * Used by cases 5 and 7, which leave first empty here; create fills it with the receiver value
     * after construction.
     */
    constructor(owner: Any?, data: Any?, extra: Serializable?, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        second = owner
        third = data
        fourth = extra
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        caseId: Int
    ) : super(2, completion) {
        // General layout used by cases 0, 4 and 8, with every slot taken straight from the
        // arguments.
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds a new instance for the given completion so that each run starts with its own slots;
     * the casts restore the types the matching constructor expects, and only cases 5 and 7 keep
     * the receiver value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val caseId = this.caseId
        val fourth = this.fourth
        val third = this.third
        when (caseId) {
            0 -> return SubwayArrivalContinuation(
                first as RefHolder?,
                second as WorkEntry?,
                third as AtomicInteger?,
                fourth as ListenableFuture<*>?,
                completion,
                0
            )
            1 -> return SubwayArrivalContinuation(
                third as ConstraintTrackingWorker?,
                fourth as ListenableWorker?,
                first as RefHolder?,
                second as WorkEntry?,
                completion
            )
            2 -> return SubwayArrivalContinuation(third as StationViewModel?, fourth as StationEntity?, completion, 2)
            3 -> return SubwayArrivalContinuation(third as RealtimeViewModel?, fourth as StationEntity?, completion, 3)
            4 -> return SubwayArrivalContinuation(
                first as JsonRequest?,
                second as Map<*, *>?,
                third as SuspendBlock?,
                fourth as SuspendCallback?,
                completion,
                4
            )
            5 -> {
                val copy = SubwayArrivalContinuation(
                    second as Database?,
                    third as Continuation<*>?,
                    fourth as SuspendBlock?,
                    completion,
                    5
                )
                // Case 5 needs the receiver scope in first so runCase5 can read its
                // ContinuationInterceptor.
                copy.first = value
                return copy
            }
            // state is copied because for this case it carries the route index, not progress.
            6 -> return SubwayArrivalContinuation(
                first as RouteViewModel?,
                state,
                second as Calendar?,
                third as ArrayList<*>?,
                fourth as String?,
                completion
            )
            7 -> {
                val copy = SubwayArrivalContinuation(
                    second as TableTracker?,
                    third as IntArray?,
                    fourth as Array<String>?,
                    completion,
                    7
                )
                // The receiver is the flow sink that runCase7 later hands to the change collector.
                copy.first = value
                return copy
            }
            else -> return SubwayArrivalContinuation(
                first as ListenableWorker?,
                second as WorkEntry?,
                third as ForegroundNotifier?,
                fourth as Context?,
                completion,
                8
            )
        }
    }

    /**
     * Starts a fresh run with Unit as the first resume value and executes the block synchronously
     * up to its first suspension or its result.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val caseId = this.caseId
        val unit = Unit
        return when (caseId) {
            // On a fresh instance runCase7 either returns suspended or throws, so case 7 always
            // reports COROUTINE_SUSPENDED to the caller.
            7 -> {
                (create(receiver as FlowSink?, completion as Continuation<*>) as SubwayArrivalContinuation).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(receiver as CoroutineScope?, completion as Continuation<*>) as SubwayArrivalContinuation)
                .invokeSuspend(unit)
        }
    }

    /**
     * Every resume comes back through here, and the case handler reads state to continue where it
     * stopped.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseId) {
            0 -> runCase0(result)
            1 -> runCase1(result)
            2 -> runCase2(result)
            3 -> runCase3(result)
            4 -> runCase4(result)
            5 -> runCase5(result)
            6 -> runCase6(result)
            7 -> runCase7(result)
            else -> runDefault(result)
        }
    }

    /**
     * Waits until the constraints are no longer met, stores the reason and cancels the running work.
     */
    private fun runCase0(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            outcome = result
        } else {
            ResultChecks.throwOnFailure(result)
            val tracker = first as RefHolder?
            val spec = second as WorkEntry?
            state = 1
            outcome = ConstraintMonitor.awaitStopReason(tracker, spec, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // The reason is stored in the shared AtomicInteger before cancel(true), so it is already
        // set when the future reports cancellation.
        val reason = (outcome as Number).toInt()
        (third as AtomicInteger).set(reason)
        (fourth as ListenableFuture<*>).cancel(true)
        return Unit
    }

    /**
     * Runs the delegate worker under constraint tracking and returns whatever runDelegate
     * produces, either immediately or as the resumed value at state 1.
     */
    private fun runCase1(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (state != 0) {
            if (state == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val worker = third as ConstraintTrackingWorker?
            val delegate = fourth as ListenableWorker?
            val tracker = first as RefHolder?
            val spec = second as WorkEntry?
            state = 1
            val value = ConstraintMonitor.runDelegate(worker, delegate, tracker, spec, this)
            outcome = if (value === suspended) suspended else value
        }
        return outcome
    }

    /**
     * Loads the realtime arrivals of the station and splits them by travel direction.
     */
    private fun runCase2(result: Any?): Any? {
        // State 0 does the work; states 1 and 2 are resumes after a fetch in the multi-name and
        // single-name paths.
        val station = fourth as StationEntity?
        val repo = third as StationViewModel
        val api = repo.api
        val loading = repo.toastEvent
        val suspended = COROUTINE_SUSPENDED
        val arrivals: ArrayList<Any?>
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                arrivals = ArrayList()
                // With realtimeMode off nothing is fetched, and the empty list falls through to
                // the empty result.
                if (repo.realtimeMode) {
                    loading.update(java.lang.Boolean.TRUE)
                    val dao = repo.repository
                    val stationName = station?.name ?: ""
                    val code = repo.prefs.regionCode
                    // The query yields the names to fetch for this station and the region code; an
                    // empty result falls back to one fetch under the station's own name.
                    val names = QueryHelper.query(
                        (dao as StationDao).database, true, false, StationQuery2(stationName, code, 7)
                    ) as List<*>
                    if (names.isEmpty()) {
                        val fallbackName = station?.name ?: ""
                        // arrivals is parked in first and state set to 2 before fetching, so the
                        // resume at state 2 adds the single response to the same list.
                        first = arrivals
                        state = 2
                        val response = api.fetch(fallbackName, this)
                        if (response === suspended) {
                            return suspended
                        }
                        addArrivals(arrivals, response)
                    } else {
                        val iterator = names.iterator()
                        if (iterator.hasNext()) {
                            val name = iterator.next() as String
                            first = arrivals
                            // The iterator is kept in second so that a resume at state 1 continues
                            // with the names not fetched yet.
                            second = iterator
                            state = 1
                            val response = api.fetch(name, this)
                            if (response === suspended) {
                                return suspended
                            }
                            // false means a later fetch suspended; the loading flag stays on until
                            // the resume finishes the loop.
                            if (!collectArrivals(api, iterator, arrivals, response)) {
                                return suspended
                            }
                        }
                    }
                    // Only reached when every fetch completed without suspending; the resumed
                    // paths clear the flag in states 1 and 2.
                    loading.update(java.lang.Boolean.FALSE)
                }
            }
            1 -> {
                val iterator = second as Iterator<*>
                arrivals = first as ArrayList<Any?>
                ResultChecks.throwOnFailure(result)
                if (!collectArrivals(api, iterator, arrivals, result)) {
                    return suspended
                }
                loading.update(java.lang.Boolean.FALSE)
            }
            2 -> {
                arrivals = first as ArrayList<Any?>
                ResultChecks.throwOnFailure(result)
                addArrivals(arrivals, result)
                loading.update(java.lang.Boolean.FALSE)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // An arrival is kept only if its subway id is among the codes looked up for the station's
        // line, and the direction text then decides between primary and secondary.
        if (station != null && !arrivals.isEmpty()) {
            val primary = ArrayList<Any?>()
            val secondary = ArrayList<Any?>()
            for (element in arrivals) {
                val data = element as RealtimeSeoulSubwayData
                if (!ArrayLookups.contains(CodeTables.lookupCode(station.line), data.getSubwayId())) {
                    continue
                }
                // For lines other than 9, kyun, kong and uise, 하행 or 외선 goes to primary and 상행 or
                // 내선 to secondary; other direction values are dropped.
                if (station.line != "9" && station.line != "kyun" && station.line != "kong" && station.line != "uise") {
                    if (station.line == "2" && ArrayLookups.contains(StationGroups.lineTwoStations, station.name)) {
                        if (data.getUpdnLine() == "상행" || data.getUpdnLine() == "내선") {
                            primary.add(data)
                        } else if (data.getUpdnLine() == "하행" || data.getUpdnLine() == "외선") {
                            secondary.add(data)
                        }
                        continue
                    }
                    if (data.getUpdnLine() == "하행" || data.getUpdnLine() == "외선") {
                        primary.add(data)
                    } else if (data.getUpdnLine() == "상행" || data.getUpdnLine() == "내선") {
                        secondary.add(data)
                    }
                    continue
                }
                if (data.getUpdnLine() == "상행") {
                    primary.add(data)
                    continue
                }
                if (data.getUpdnLine() == "하행") {
                    secondary.add(data)
                }
            }
            return RealtimeResult(primary, secondary)
        }
        // A null station or an empty arrival list yields two empty lists.
        return RealtimeResult(ArrayList<Any?>(), ArrayList<Any?>())
    }

    /**
     * Loads the realtime arrivals of the selected station and splits them by travel direction.
     */
    private fun runCase3(result: Any?): Any? {
        val selection = fourth as StationEntity?
        val repo = third as RealtimeViewModel
        val api = repo.api
        val suspended = COROUTINE_SUSPENDED
        val arrivals: ArrayList<Any?>
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                arrivals = ArrayList()
                val dao = repo.stationDao
                // The selection is dereferenced with !!, so a null selection throws at the first
                // step; a null name becomes an empty string.
                val selectedName = selection!!.stationName as String?
                val stationName = selectedName ?: ""
                // Unlike runCase2, the region code is always "Se", and there is neither a
                // realtimeMode check nor a loading flag.
                val names = QueryHelper.query(
                    (dao as StationDao).database, true, false, StationQuery2(stationName, "Se", 7)
                ) as List<*>
                if (names.isEmpty()) {
                    val fallbackName = selection.stationName as String?
                    val name = fallbackName ?: ""
                    first = arrivals
                    state = 2
                    val response = api.fetch(name, this)
                    if (response === suspended) {
                        return suspended
                    }
                    addArrivals(arrivals, response)
                } else {
                    val iterator = names.iterator()
                    if (iterator.hasNext()) {
                        val name = iterator.next() as String
                        first = arrivals
                        second = iterator
                        state = 1
                        val response = api.fetch(name, this)
                        if (response === suspended) {
                            return suspended
                        }
                        if (!collectArrivals(api, iterator, arrivals, response)) {
                            return suspended
                        }
                    }
                }
            }
            1 -> {
                val iterator = second as Iterator<*>
                arrivals = first as ArrayList<Any?>
                ResultChecks.throwOnFailure(result)
                if (!collectArrivals(api, iterator, arrivals, result)) {
                    return suspended
                }
            }
            2 -> {
                arrivals = first as ArrayList<Any?>
                ResultChecks.throwOnFailure(result)
                addArrivals(arrivals, result)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (selection != null && !arrivals.isEmpty()) {
            // The line comes from the view model's selectedLine and defaults to an empty string
            // when unset.
            var lineCode = repo.selectedLine.value as String?
            if (lineCode == null) {
                lineCode = ""
            }
            val selectedName = selection.stationName as String?
            val primary = ArrayList<Any?>()
            val secondary = ArrayList<Any?>()
            for (element in arrivals) {
                val data = element as RealtimeSeoulSubwayData
                if (!ArrayLookups.contains(CodeTables.lookupCode(lineCode), data.getSubwayId())) {
                    continue
                }
                // Only uise splits by 상행 and 하행 alone; every other line sends 하행 or 외선 to primary
                // and 상행 or 내선 to secondary.
                if (lineCode == "uise") {
                    if (data.getUpdnLine() == "상행") {
                        primary.add(data)
                        continue
                    }
                    if (data.getUpdnLine() == "하행") {
                        secondary.add(data)
                    }
                    continue
                }
                if (data.getUpdnLine() == "하행" || data.getUpdnLine() == "외선") {
                    primary.add(data)
                } else if (data.getUpdnLine() == "상행" || data.getUpdnLine() == "내선") {
                    secondary.add(data)
                }
            }
            return RealtimeResult(primary, secondary)
        }
        return RealtimeResult(ArrayList<Any?>(), ArrayList<Any?>())
    }

    /**
     * Adds the response's arrivals and fetches the remaining stations one by one.
     * Returns false when a fetch suspended.
     */
    private fun collectArrivals(
        api: SubwayApi,
        iterator: Iterator<*>,
        arrivals: ArrayList<Any?>,
        response: Any?
    ): Boolean {
        // Adds the current response, then fetches the next name with state 1 and the iterator
        // saved. If a fetch suspends, the caller returns suspended, and its state 1 branch calls
        // this again with the resumed value. With names A, B and C, where B suspends, the first
        // call adds A and stops, and the resume adds B, then fetches and adds C.
        var current = response
        while (true) {
            addArrivals(arrivals, current)
            if (!iterator.hasNext()) {
                return true
            }
            val name = iterator.next() as String
            first = arrivals
            second = iterator
            state = 1
            current = api.fetch(name, this)
            if (current === COROUTINE_SUSPENDED) {
                return false
            }
        }
    }

    /**
     * Only an ApiSuccess with a non-empty list adds anything; failures and null or empty lists are
     * skipped without error.
     */
    private fun addArrivals(arrivals: ArrayList<Any?>, response: Any?) {
        val outcome = response as ApiResult
        if (outcome is ApiSuccess) {
            val data = outcome.value as RealtimeStationArrivalList
            val items = data.getResult()
            if (items != null && !items.isEmpty()) {
                arrivals.addAll(data.getResult()!!)
            }
        }
    }

    /**
     * Requests JSON over HTTPS and hands the parsed body or an error message to the callbacks.
     */
    private fun runCase4(result: Any?): Any? {
        val unit = Unit
        // The failure callback is used both for a non-200 status and for any caught exception.
        val onFailure = fourth as SuspendCallback?
        val suspended = COROUTINE_SUSPENDED
        lateinit var failure: Exception
        // States 1 and 2 resume after the success or status callback, and an exception from either
        // is caught and reported through onFailure; state 3 resumes after that failure report.
        if (state != 0) {
            if (state != 1 && state != 2) {
                if (state == 3) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(result)
                return unit
            } catch (e: Exception) {
                failure = e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            try {
                // From here on every exception, including a failed cast to HttpsURLConnection or a
                // JSON parse error, is routed to onFailure with its message.
                val opened: URLConnection = JsonRequest.urlOf(first as JsonRequest?).openConnection()
                val connection = opened as HttpsURLConnection
                connection.requestMethod = "GET"
                connection.setRequestProperty("Accept", "application/json")

                // Header entries are set after Accept, so an entry named Accept replaces the
                // default value.
                for (entry in (second as Map<*, *>).entries) {
                    connection.setRequestProperty(entry.key as String?, entry.value as String?)
                }

                // Reading responseCode sends the request and waits for the status.
                val responseCode = connection.responseCode
                if (responseCode == HttpsURLConnection.HTTP_OK) {
                    val inputStream: InputStream = connection.inputStream
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    val builder = StringBuilder()
                    try {
                        while (true) {
                            // Lines are appended without separators before the whole body is
                            // parsed as one JSON object.
                            val line = reader.readLine() ?: break
                            builder.append(line)
                        }
                    } finally {
                        // The reader and the stream are closed even when reading throws.
                        reader.close()
                        inputStream.close()
                    }
                    val json = JSONObject(builder.toString())
                    val onSuccess = third as SuspendBlock?
                    state = 1
                    if (onSuccess!!.invoke(json, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                // Any status other than 200, e.g. 404, produces the message "Bad response code:
                // 404" and is reported with state 2.
                val message = "Bad response code: $responseCode"
                state = 2
                if (onFailure!!.invoke(message, this) === suspended) {
                    return suspended
                }
                return unit
            } catch (e: Exception) {
                failure = e
            }
        }
        // An exception without a message is described by its toString instead.
        val message = failure.message ?: failure.toString()
        state = 3
        if (onFailure!!.invoke(message, this) === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Runs the block in a transaction context built from the scope's interceptor and resumes the waiting continuation.
     */
    private fun runCase5(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val callback: Continuation<Any?>
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            callback = first as Continuation<Any?>
            ResultChecks.throwOnFailure(result)
            outcome = result
        } else {
            ResultChecks.throwOnFailure(result)
            // The receiver scope must supply an interceptor; the context adds a TransactionMarker
            // around it and a ThreadLocalMarker that carries the database's transactionState.
            val interceptor = (first as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
            val database = second as Database
            val marker = TransactionMarker(interceptor)
            val context = interceptor + marker
            val transactionState = database.transactionState
            val transactionContext = context + ThreadLocalMarker(context, transactionState)
            callback = third as Continuation<Any?>
            val block = fourth as SuspendBlock?
            first = callback
            state = 1
            outcome = CoroutineSupport.withContext(transactionContext, block, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // The block's result goes to the waiting continuation taken from third, while this
        // coroutine itself completes with Unit.
        callback.resumeWith(Result.success(outcome))
        return Unit
    }

    /**
     * Builds one route without suspending; it returns null when paths has no value or routeBuilder
     * is null, otherwise the builder's result for the route at position state.
     */
    private fun runCase6(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        val viewModel = first as RouteViewModel
        val routes = viewModel.paths.value as ArrayList<*>?
        if (routes != null) {
            val index = state
            val calendar = second as Calendar?
            val filters = third as ArrayList<*>?
            val text = fourth as String?
            val builder = viewModel.routeBuilder
            if (builder != null) {
                // state must be a valid position in paths, since an out-of-range index throws from
                // the list access.
                val route = routes[index] as ArrayList<*>
                return builder.buildRoute(index, route, viewModel.mode, calendar, filters, text)
            }
        }
        return null
    }

    /**
     * Registers observers for the tables, syncs if needed and collects invalidations;
     * the observers are released again when collecting fails.
     */
    private fun runCase7(result: Any?): Any? {
        val tableIds = third as IntArray
        val tracker = second as TableTracker
        val suspended = COROUTINE_SUSPENDED
        var failure: Throwable? = null
        var sink: FlowSink? = null
        var syncContext: Any? = null
        var runSync = false
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                sink = first as FlowSink?
                val tables = tracker.observedTables as ObservedTables
                val lock: ReentrantLock = tables.lock
                // Observer counts and sync flags are read and changed only while holding the
                // tables' lock.
                lock.lock()
                var shouldSync = false
                try {
                    var added = false
                    for (id in tableIds) {
                        // A count going from 0 to 1 means the table gains its first observer, e.g.
                        // ids [0, 1] with counts [0, 2] become [1, 3] and mark a sync as needed.
                        if (tables.observerCounts[id]++ == 0L) {
                            tables.syncNeeded = true
                            added = true
                        }
                    }
                    // A sync also runs when one was already pending or forceSync is set.
                    shouldSync = added || tables.syncNeeded || tables.forceSync
                } finally {
                    lock.unlock()
                }
                if (shouldSync) {
                    val database = tracker.database as Database?
                    first = sink
                    state = 1
                    try {
                        // contextFor may suspend; its result is the context in which the sync task
                        // later runs.
                        syncContext = QueryHelper.contextFor(database, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // If contextFor threw, syncContext stays null, and the failure path below
                    // undoes the counts.
                    if (syncContext === suspended) {
                        return suspended
                    }
                    runSync = true
                }
            }
            // Resume after contextFor suspended; result is the sync context.
            1 -> {
                sink = first as FlowSink?
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
                syncContext = result
                runSync = true
            }
            // Resume after the sync task suspended; collection then starts from the shared code
            // below.
            2 -> {
                sink = first as FlowSink?
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // collect is not expected to return normally, so a resume at state 3 always ends in
            // the failure path, with either collect's own error or UnexpectedReturnException.
            3 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                    throw UnexpectedReturnException()
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (failure == null) {
            try {
                if (runSync) {
                    // The sync task runs in the context obtained from contextFor, with state 2
                    // saved for its resume.
                    val task = TrackerTask(tracker, null, 11)
                    first = sink
                    state = 2
                    if (CoroutineSupport.withContext(syncContext as CoroutineContext, task, this) === suspended) {
                        return suspended
                    }
                }
                val ref = ValueRef()
                val invalidations = tracker.invalidations as InvalidationStream
                // The collector gets the ref, the sink, the table names from fourth and the ids,
                // and first is cleared before collecting starts.
                val collector = TableChangeCollector(ref, sink, fourth as Array<String>?, tableIds)
                first = null
                state = 3
                invalidations.collect(collector, this)
                // collect's return value is ignored; this frame waits for a resume at state 3.
                return suspended
            } catch (e: Throwable) {
                failure = e
            }
        }

        // On any failure the counts added at state 0 are taken back under the lock, and a count
        // dropping from 1 to 0 marks a sync as needed before the failure is rethrown.
        val tables = tracker.observedTables as ObservedTables
        val lock: ReentrantLock = tables.lock
        lock.lock()
        try {
            for (id in tableIds) {
                if (tables.observerCounts[id]-- == 1L) {
                    tables.syncNeeded = true
                }
            }
        } finally {
            lock.unlock()
        }
        throw failure!!
    }

    /**
     * Asks the worker for its foreground details and applies them to the notification.
     */
    private fun runDefault(result: Any?): Any? {
        // The worker name is read up front because both the missing-info error and the log message
        // use it.
        val workerName = (second as WorkEntry).workerName
        val worker = first as ListenableWorker?
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            outcome = result
        } else {
            ResultChecks.throwOnFailure(result)
            // The worker's foreground info future is awaited with state 1, so its value arrives
            // either directly or as the resumed result.
            val foregroundInfoAsync = worker!!.getForegroundInfoAsync()
            state = 1
            outcome = WorkerFutures.awaitWithin(foregroundInfoAsync, worker, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val foregroundInfo = outcome as ForegroundDetails?
        if (foregroundInfo == null) {
            // A worker marked important must provide ForegroundDetails, and a null value is
            // reported with the worker's name.
            Failures.illegalState("Worker was marked important ($workerName) but did not provide ForegroundInfo")
            return null
        }
        val tag: String = WorkForegroundTags.TAG
        WorkLogger.get().debug(tag, "Updating notification for $workerName")
        val updater = third as ForegroundNotifier
        val context = fourth as Context?
        val id: UUID = worker!!.getId()
        // The notification update runs on the updater's background serial executor, submitted as a
        // task named setForegroundAsync.
        val executor = updater.taskExecutor.background as SerialTaskQueue
        val task = ForegroundUpdateTask(updater, id, foregroundInfo, context)
        val future = FutureBuilders.submit(NamedExecution(executor, "setForegroundAsync", task, 15))
        // With state 2 set, the resume returns the awaited future's result unchanged.
        state = 2
        val awaited = FutureSupport.await(future, this)
        if (awaited !== suspended) {
            return awaited
        }
        return suspended
    }
}

// Stand-in holders for library internals merged into app classes (see the comment below); no job reaches them.
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture
import java.net.URL
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * Holders for the names that the library cases merged into SubwayArrivalContinuation use: the
 * constraint-tracking worker (cases 0 and 1), a JSON request (4), Room's transaction and
 * invalidation flow (5 and 7) and the foreground update of a worker (8). Only the members those
 * cases touch are here; nothing in the app starts those cases, and WorkManager and Room do this
 * work themselves.
 */

typealias ForegroundDetails = androidx.work.ForegroundInfo

/** Constraint tracker and the work it watches. */
class RefHolder

class WorkEntry(@JvmField val workerName: String?)

object ConstraintMonitor {
    /** The stop reason once the constraints are no longer met; here they never change. */
    @JvmStatic fun awaitStopReason(tracker: RefHolder?, spec: WorkEntry?, completion: Continuation<*>): Any? = 0

    /** Runs the delegate worker's own work. */
    @JvmStatic fun runDelegate(worker: ConstraintTrackingWorker?, delegate: ListenableWorker?, tracker: RefHolder?,
                               spec: WorkEntry?, completion: Continuation<*>): Any? = delegate?.startWork()?.get()
}

/** A GET request for JSON. */
class JsonRequest(@JvmField val url: URL) {
    companion object {
        @JvmStatic fun urlOf(request: JsonRequest?): URL = request!!.url
    }
}

interface SuspendCallback {
    fun invoke(message: Any?, completion: Continuation<*>): Any?
}

/** Room: the database's transaction state and the context elements of a transaction. */
class Database {
    @JvmField val transactionState: ThreadLocal<Any?> = ThreadLocal()
}

class TransactionMarker(@JvmField val interceptor: ContinuationInterceptor) : AbstractCoroutineContextElement(TransactionMarker) {
    companion object Key : CoroutineContext.Key<TransactionMarker>
}

class ThreadLocalMarker(@JvmField val context: CoroutineContext, @JvmField val state: Any?) :
    AbstractCoroutineContextElement(ThreadLocalMarker) {
    companion object Key : CoroutineContext.Key<ThreadLocalMarker>
}

object CoroutineSupport {
    /** Runs block (a suspend block taking a scope) in context, the way kotlinx withContext does. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withContext(context: CoroutineContext, block: Any?, completion: Continuation<*>): Any? {
        val function = block as Function2<CoroutineScope, Continuation<Any?>, Any?>
        return (suspend {
            kotlinx.coroutines.withContext(context) {
                suspendCoroutineUninterceptedOrReturn<Any?> { function(this, it) }
            }
        }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}

/** Room's invalidation tracker: observed tables and the stream of changes. */
class TableTracker {
    @JvmField var observedTables: Any? = ObservedTables()
    @JvmField var database: Any? = null
    @JvmField var invalidations: Any? = InvalidationStream()
}

class ObservedTables {
    @JvmField val lock = ReentrantLock()
    @JvmField val observerCounts = LongArray(0)
    @JvmField var syncNeeded = false
    @JvmField var forceSync = false
}

interface FlowSink

class TrackerTask(@JvmField val tracker: TableTracker?, @JvmField val value: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

class ValueRef {
    @JvmField var value: Any? = null
}

class InvalidationStream {
    fun collect(collector: Any?, completion: Continuation<*>): Any? = Unit
}

class TableChangeCollector(@JvmField val ref: ValueRef, @JvmField val sink: FlowSink?, @JvmField val names: Array<String>?,
                           @JvmField val tableIds: IntArray)

class UnexpectedReturnException : RuntimeException()

/** A worker's foreground update. */
object WorkerFutures {
    @JvmStatic fun awaitWithin(future: ListenableFuture<*>, worker: ListenableWorker?, completion: Continuation<*>): Any? = future.get()
}

class ForegroundExecutors(@JvmField val background: Any?)

class ForegroundNotifier(@JvmField val taskExecutor: ForegroundExecutors)

class ForegroundUpdateTask(@JvmField val updater: ForegroundNotifier, @JvmField val id: UUID,
                           @JvmField val info: ForegroundDetails, @JvmField val context: Context?) : Runnable {
    override fun run() {}
}

class NamedExecution(@JvmField val executor: Any?, @JvmField val name: String, @JvmField val task: Runnable, @JvmField val kind: Int)

object FutureBuilders {
    @JvmStatic fun submit(execution: NamedExecution): ListenableFuture<*> {
        val future = androidx.work.impl.utils.futures.SettableFuture.create<Any?>()
        execution.task.run()
        future.set(null)
        return future
    }
}

object FutureSupport {
    @JvmStatic fun await(future: ListenableFuture<*>, completion: Continuation<*>): Any? = future.get()
}

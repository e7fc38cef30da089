// Stand-in holders for library internals merged into app classes (see the comment below); no job reaches them.
package unnamed

import android.content.Context
import android.widget.EdgeEffect
import androidx.core.graphics.ColorUtils
import androidx.core.widget.EdgeEffectCompat
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive

/*
 * Holders for the shortened library names that the helpers merged into SubwayUtils use:
 * WorkManager's start-up (createWorkManager), flow and await helpers of kotlinx.coroutines, the
 * JSON coder checks of kotlinx.serialization, androidx.credentials' DOM exceptions and Guava's
 * future helper. Members are only those SubwayUtils touches. Where a served library has the
 * member, it does the work (EdgeEffectCompat, ColorUtils, ensureActive); the rest only hold values,
 * since nothing in the app calls those helpers.
 */

// WorkManager start-up (createWorkManager).
class l50 {
    @JvmField var c: Any? = null
    @JvmField var d: p03 = p03 { System.currentTimeMillis() }
}

class ne4(@JvmField val a: Any?) {
    @JvmField var b: Any? = cg3()
}

class cg3

class f93(@JvmField val context: Context, @JvmField val klass: Class<*>, @JvmField val name: String?) {
    @JvmField var d: MutableList<Any?> = ArrayList()
    @JvmField var f: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i = false
    @JvmField var p = false
    @JvmField var q = false
    @JvmField var r = false

    fun a(migration: Any?) {
        d.add(migration)
    }

    fun b(): Any? = null
}

class bu1(@JvmField val context: Context)

class n00(@JvmField val clock: p03)

object id2 {
    @JvmField val d = Any()
    @JvmField val e = Any()
    @JvmField val f = Any()
    @JvmField val g = Any()
    @JvmField val h = Any()
    @JvmField val i = Any()
    @JvmField val j = Any()
    @JvmField val k = Any()
    @JvmField val l = Any()
    @JvmField val m = Any()
}

class j63(@JvmField val context: Context, @JvmField val from: Int, @JvmField val to: Int) {
    constructor(context: Context) : this(context, 0, 0)
}

class lw2(@JvmField val context: Context, @JvmField val config: l50, @JvmField val taskExecutor: ne4, @JvmField val database: Any?)

object qe4 {
    @JvmField val a = 0
}

object zd3 {
    @JvmField val a = "WM-Schedulers"
}

interface wd3

class lt3(@JvmField val context: Context, @JvmField val database: Any?, @JvmField val config: l50) : wd3

class ef1(@JvmField val context: Context, @JvmField val config: l50, @JvmField val trackers: Any?, @JvmField val processor: lw2,
          @JvmField val launcher: zm3, @JvmField val taskExecutor: ne4) : wd3

class zm3(@JvmField val processor: lw2, @JvmField val taskExecutor: ne4)

object vp2 {
    @JvmStatic fun a(context: Context, klass: Class<*>, enabled: Boolean) {}
}

class p12 {
    fun c(tag: String, message: String) {
        WorkLogger.get().debug(tag, message)
    }

    companion object {
        @JvmStatic fun g(): p12 = p12()
    }
}

class pe4(@JvmField val context: Context, @JvmField val config: l50, @JvmField val taskExecutor: ne4, @JvmField val database: Any?,
          @JvmField val schedulers: List<Any?>, @JvmField val processor: lw2, @JvmField val trackers: Any?)

// Flows and awaiting (first, firstOrNull, collectCatching, awaitAll, dropOldestBuffer).
typealias nk0 = kotlinx.coroutines.Deferred<*>

typealias xs3 = kotlin.coroutines.Continuation<*>

interface t41 {
    fun a(collector: Any?)
}

interface v41

class go3 : t41 {
    override fun a(collector: Any?) {}
}

class no0(@JvmField val flow: t41) : t41 {
    override fun a(collector: Any?) = flow.a(collector)
}

class bb1 : t41 {
    override fun a(collector: Any?) {}

    fun b(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): t41 = this
}

class tx(@JvmField val flow: t41, @JvmField val context: CoroutineContext, @JvmField val capacity: Int,
         @JvmField val overflow: BufferOverflow, @JvmField val kind: Int) : t41 {
    override fun a(collector: Any?) = flow.a(collector)
}

class a43 {
    @JvmField var a: Any? = null
}

object ql2 {
    @JvmField val a = Any()
}

class m51(@JvmField val result: a43, @JvmField val kind: Int)

class mo0(@JvmField val collector: v41, @JvmField val error: a43)

/** Thrown by a collector to stop the flow early; a is that collector. */
class e(@JvmField val a: Any?) : RuntimeException()

object z31 {
    @JvmStatic fun L(context: CoroutineContext) = context.ensureActive()

    @JvmStatic fun Q(job: Job, onCancelling: Boolean, handler: Any?): Any? = null
}

object k21 {
    @JvmField val d: CoroutineContext.Key<Job> = Job
}

object fu0 {
    @JvmField val a: CoroutineContext = EmptyCoroutineContext
}

object jp4 {
    @JvmStatic fun q(continuation: Any?): Any? = continuation
}

class hn(@JvmField val deferreds: Array<*>)

class uw(@JvmField val mode: Int, @JvmField val delegate: Any?) {
    fun s() {}

    fun v(handler: Any?) {}

    fun r(): Any? = null

    companion object {
        @JvmField val g = FieldUpdater()
    }
}

class fn(@JvmField val state: hn, @JvmField val continuation: uw) {
    @JvmField var f: Any? = null

    companion object {
        @JvmField val h = FieldUpdater()
    }
}

/** A field updater: reads and writes one field of the object it is given. */
class FieldUpdater {
    private val values = java.util.WeakHashMap<Any, Any?>()

    @Synchronized fun get(owner: Any): Any? = values[owner]

    @Synchronized fun set(owner: Any?, value: Any?) {
        if (owner != null) values[owner] = value
    }
}

class gn(@JvmField val nodes: Array<fn?>) {
    fun b() {}
}

class xk2

object l30 {
    @JvmStatic fun b(error: Throwable, other: Throwable) = error.addSuppressed(other)
}

// Edge effects and colours.
object os0 {
    @JvmStatic fun b(edgeEffect: EdgeEffect): Float = EdgeEffectCompat.getDistance(edgeEffect)

    @JvmStatic fun c(edgeEffect: EdgeEffect, amount: Float, atY: Float): Float =
        EdgeEffectCompat.onPullDistance(edgeEffect, amount, atY)
}

object y20 {
    @JvmStatic fun a(x: Float, y: Float, z: Float): Int = ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())
}

object p90 {
    @JvmStatic fun m(text: String): StringBuilder = StringBuilder(text)
}

// kotlinx.serialization's JSON coder checks.
interface gi0

open class StreamingJsonEncoder

open class StreamingJsonDecoder : gi0

object sf1 {
    @JvmStatic fun y(klass: Any?, message: String): Nothing = throw IllegalArgumentException(message + klass)

    @JvmStatic fun u(message: String?): Nothing = throw IndexOutOfBoundsException(message)
}

// Precondition failures.
object so2 {
    @JvmStatic fun c(): Nothing = throw IllegalStateException()
}

object y14 {
    @JvmStatic fun o(): Nothing = throw IllegalStateException()
}

// androidx.credentials: DOM exception of a public-key credential.
fun d(type: Int): Any? = type

class mc0(@JvmField val domError: Any?, @JvmField val message: String?)

open class hc0(@JvmField val type: String?, message: String?) : Exception(message)

class gc0(type: String, message: String?) : hc0(type, message)

class d91 : RuntimeException()

object xx {
    @JvmStatic fun I(domError: Any?, message: String?, cause: mc0): Exception = hc0(domError.toString(), message)
}

// Guava's future helper.
class h02(@JvmField val owner: Any?, @JvmField val code: Int, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class f1

class g1

class c1

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The base of the app's compiled suspend blocks (Kotlin's suspend lambda): a block is a
 * Function2 (receiver, completion); create makes the running copy, whose invokeSuspend steps the
 * state machine with the raw result of the last suspension. A resumption first returns to the
 * block's dispatcher, then steps the machine, and the block's outcome goes to its completion.
 */
abstract class CoroutineBase(arity: Int, completion: Continuation<*>?) :
    Continuation<Any?>, Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField val completion: Continuation<Any?>? = completion as Continuation<Any?>?
    @JvmField val arity: Int = arity

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    final override fun resumeWith(result: Result<Any?>) {
        val raw: Any? = result.exceptionOrNull()?.let { CoroutineResults.failure(it) } ?: result.getOrNull()
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { step(raw) })
        } else {
            step(raw)
        }
    }

    private fun step(raw: Any?) {
        var current: CoroutineBase = this
        var param = raw
        while (true) {
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                CoroutineResults.failure(e)
            }
            val next = current.completion ?: return
            if (next is CoroutineBase) {
                current = next
                param = outcome
            } else {
                val exception = CoroutineResults.exceptionOf(outcome)
                next.resumeWith(if (exception != null) Result.failure(exception) else Result.success(outcome))
                return
            }
        }
    }
}

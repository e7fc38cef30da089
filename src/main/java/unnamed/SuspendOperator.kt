package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow whose behaviour is chosen by [kind]; [first] and [second] hold the
 * upstream flow and the action used for that kind.
 */
class SuspendOperator(
    val kind: Int,
    val first: Any,
    val second: Any
) : Flow<Any?> {

    /**
     * The action is stored in first and the upstream in second.
     */
    constructor(upstream: Flow<*>, action: Function3<*, *, *, *>, kind: Int) : this(kind, action, upstream)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Run the start action through a checked collector, then collect upstream
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    (first as StartAction).invoke(checked)
                } finally {
                    // Runs even when the start action throws.
                    checked.releaseIntercepted()
                }
                (second as Flow<Any?>).collect(collector)
            }
            1 -> {
                val cause = FlowErrors.catchErrors(second as Flow<Any?>, collector)
                // A null cause means upstream completed normally, so the handler runs only on
                // failure.
                if (cause != null) {
                    (first as ErrorHandler).handle(collector, cause)
                }
            }
            2 -> {
                // Re-collect upstream while the predicate allows another attempt
                val upstream = first as Flow<Any?>
                val predicate = second as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                // The first failure is passed to the predicate with attempt 0, the second with 1.
                var attempt = 0L
                while (true) {
                    val cause = FlowErrors.catchErrors(upstream, collector) ?: return
                    if (!predicate(collector, cause, attempt)) {
                        // When the predicate declines, the last failure is rethrown to the caller.
                        throw cause
                    }
                    attempt++
                }
            }
            // A new StateHolder for each collect call, so separate collections share no state.
            3 -> (first as SuspendOperator).collect(
                StatefulCollector(StateHolder(), collector, second as ValueMapper)
            )
            4 -> {
                val forwarding = ForwardingCollector(0, second as EmitAction, collector)
                try {
                    (first as SuspendOperator).collect(forwarding)
                } catch (e: AbortException) {
                    // Only an abort raised by this collector ends collection normally
                    if (e.owner !== forwarding) {
                        throw e
                    }
                    // Cancellation of the caller still surfaces after the abort is swallowed.
                    coroutineContext.ensureActive()
                }
            }
            else -> (second as Flow<Any?>).collect(
                ForwardingCollector(collector, first as (Any?, Any?) -> Any?)
            )
        }
    }
}

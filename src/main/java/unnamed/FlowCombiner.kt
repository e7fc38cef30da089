package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Combines the latest values from multiple [Flow]s.
 *
 * Each [Flow] is collected concurrently in the given scope. Once all have emitted at
 * least one value, [transform] is called with a copy of the latest values, and again
 * after every later batch of emissions.
 *
 * @param flows        Flows to combine
 * @param arrayFactory Creates the array handed to [transform]
 * @param transform    Receives the latest values and emits to [collector]
 * @param collector    Downstream collector
 */
internal class FlowCombiner(
    private val flows: Array<out Flow<*>>,
    private val arrayFactory: () -> Array<Any?>,
    private val transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val size = flows.size
        // With no flows, nothing is launched and nothing is emitted.
        if (size == 0) return

        val latestValues = arrayOfNulls<Any>(size)
        // A private sentinel, so a null emitted by a flow still counts as a value.
        val UNSET = Any()

        // Initialize all slots as unset
        for (i in latestValues.indices) {
            latestValues[i] = UNSET
        }

        // Create a channel to merge emissions from all flows
        val channel = Channel<IndexedValue<Any?>>(size)

        // Launch a collector for each flow
        val remaining = AtomicInteger(size)

        for ((index, flow) in flows.withIndex()) {
            scope.launch {
                try {
                    @Suppress("UNCHECKED_CAST")
                    (flow as Flow<Any?>).collect { value ->
                        channel.send(IndexedValue(index, value))
                    }
                } finally {
                    // When all flows complete, close the channel
                    if (remaining.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
            }
        }

        // Epoch in which each flow last delivered a value
        val slots = ByteArray(size)
        // Byte wraps, e.g. 127 + 1 = -128. A stale match after 256 epochs only ends a drain early,
        // after its value is stored.
        var epoch: Byte = 0
        var remainingCount = size

        while (true) {
            epoch++
            var element = channel.receiveCatching().getOrNull() ?: break

            // Drain already queued updates, stopping when a flow delivers twice in one epoch
            while (true) {
                val oldValue = latestValues[element.index]
                latestValues[element.index] = element.value
                if (oldValue === UNSET) {
                    remainingCount--
                }

                // The repeat has already overwritten that flow's earlier value, so the earlier one
                // never reaches transform.
                if (slots[element.index] == epoch) {
                    break
                }
                slots[element.index] = epoch

                // tryReceive does not suspend; an empty or closed channel ends the batch.
                element = channel.tryReceive().getOrNull() ?: break
            }

            // Wait for all flows to emit before feeding values to the transform
            if (remainingCount == 0) {
                val values = arrayFactory()
                // arrayFactory must give at least size slots or copyInto throws; the copy keeps
                // transform from altering latestValues.
                latestValues.copyInto(values)
                transform(collector, values)
            }
        }
    }
}

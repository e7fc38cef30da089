package unnamed;

/**
 * Stand-in for kotlinx.coroutines' ConflatedBufferedChannel (channel internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class ConflatedQueueChannel extends QueueChannel {
    public final OverflowPolicy onBufferOverflow;

    public ConflatedQueueChannel(int capacity, OverflowPolicy onBufferOverflow) {
        super(capacity);
        this.onBufferOverflow = onBufferOverflow;
    }
}

package unnamed;

/**
 * Stand-in for kotlinx.coroutines' BufferedChannel (channel internals): only the members AppHelpers' library helpers use; no job reaches them.
 */
public class QueueChannel {
    public final int capacity;

    public QueueChannel(int capacity) {
        this.capacity = capacity;
    }
}

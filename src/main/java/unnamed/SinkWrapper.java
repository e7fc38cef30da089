/*
 * A Sink with two behaviours chosen by kind, where target and delegate are cast differently per
 * kind. The constructor's arguments must therefore match: for kind 0, an AsyncTimeout and a Sink;
 * for any other kind, an OutputStream and a Timeout. Kind 0 forwards write, flush and close to the
 * inner sink, each inside an enter and exit pair on the AsyncTimeout. A timed-out call then
 * surfaces as a timeout exception. The other kind copies buffer segments straight into the stream,
 * checking the Timeout before each copy. Any throwable is passed up unchanged through sneakyThrow,
 * so checked IOExceptions escape these undeclared methods.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class SinkWrapper implements Sink {
    /**
     * 0 selects the timed wrapper; every other value selects the stream writer.
     */
    public final int kind;
    public final Object target;
    public final Object delegate;

    public SinkWrapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.delegate = obj2;
    }

    @Override
    public final void close() {
        try {
            switch (kind) {
                case 0:
                    AsyncTimeout asyncTimeout = (AsyncTimeout) target;
                    Sink sink = (Sink) delegate;
                    // The timer starts before the inner call so a slow close can be interrupted by
                    // the watchdog.
                    asyncTimeout.enter();
                    try {
                        try {
                            sink.close();
                        } catch (IOException e) {
                            // If exit reports that the deadline passed, the IOException is wrapped
                            // as a timeout exception; otherwise it is rethrown as is.
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        // Makes sure exit still runs when the inner call fails with something
                        // other than an IOException.
                        asyncTimeout.exit();
                        throw th;
                    }
                    // Even a successful close is reported as a timeout when the deadline passed
                    // during it.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) target).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        // Kind 0 exposes its AsyncTimeout; the stream kind exposes the Timeout checked before each
        // write.
        switch (kind) {
            case 0:
                return (AsyncTimeout) target;
            default:
                return (Timeout) delegate;
        }
    }

    @Override
    public final void flush() {
        try {
            switch (kind) {
                case 0:
                    AsyncTimeout asyncTimeout = (AsyncTimeout) target;
                    Sink sink = (Sink) delegate;
                    asyncTimeout.enter();
                    try {
                        try {
                            sink.flush();
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) target).flush();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((SinkWrapper) delegate) + ")";
            default:
                return "sink(" + ((OutputStream) target) + ")";
        }
    }

    @Override
    public final void write(Buffer buffer, long j) {
        try {
            switch (kind) {
                case 0:
                    buffer.getClass();
                    // Rejects a byte count j outside the range from zero to the buffer's size
                    // before anything is written.
                    ContainerHashUtil.checkOffsetAndCount(buffer.size, 0L, j);
                    while (j > 0) {
                        Segment segment = buffer.head;
                        segment.getClass();
                        // Gather up to 64 KiB of segments for one timed write
                        long bytesWritten = 0;
                        while (true) {
                            // The cap is checked before a segment is added, so a chunk stops once
                            // it reaches 64 KiB. With 8192-byte segments and j = 100000, eight
                            // segments give 65536, and the remaining 34464 go on the next pass.
                            // With j = 10000, the second segment brings the total to 16384, which
                            // is clamped to 10000.
                            if (bytesWritten >= 65536) {
                                break;
                            }
                            bytesWritten += (long) (segment.limit - segment.pos);
                            if (bytesWritten >= j) {
                                bytesWritten = j;
                                break;
                            } else {
                                segment = segment.next;
                                segment.getClass();
                            }
                        }
                        AsyncTimeout asyncTimeout = (AsyncTimeout) target;
                        Sink sink = (Sink) delegate;
                        asyncTimeout.enter();
                        try {
                            try {
                                // Each pass restarts at buffer.head, so the inner sink is expected
                                // to remove the bytes it writes from the buffer.
                                sink.write(buffer, bytesWritten);
                            } catch (IOException e) {
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable th) {
                            asyncTimeout.exit();
                            throw th;
                        }
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        // Only bytes that were written inside a completed timed window count
                        // toward j.
                        j -= bytesWritten;
                    }
                    return;
                default:
                    buffer.getClass();
                    ContainerHashUtil.checkOffsetAndCount(buffer.size, 0L, j);
                    while (j > 0) {
                        ((Timeout) delegate).throwIfReached();
                        Segment segment = buffer.head;
                        segment.getClass();
                        // Copies at most what remains in this segment. With pos 0, limit 8192 and
                        // j = 5000, it copies 5000, pos becomes 5000, and the segment stays at the
                        // head.
                        int bytesToCopy = (int) Math.min(j, segment.limit - segment.pos);
                        ((OutputStream) target).write(segment.data, segment.pos, bytesToCopy);
                        segment.pos += bytesToCopy;
                        long written = bytesToCopy;
                        j -= written;
                        // The buffer's size is kept equal to the bytes still unread across its
                        // segments.
                        buffer.size -= written;
                        // A fully drained segment is unlinked from the buffer and handed back to
                        // the pool for reuse.
                        if (segment.pos == segment.limit) {
                            buffer.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so any throwable passes through unchecked, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}

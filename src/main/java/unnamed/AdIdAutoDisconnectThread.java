/*
 * Starts a named background thread at construction that disconnects an AdIdClient once
 * timeoutMillis passes, unless finishedLatch is counted down first; an interrupt while waiting
 * also disconnects.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdAutoDisconnectThread extends Thread {
    public final WeakReference contextRef;
    public final long timeoutMillis;
    public final CountDownLatch finishedLatch;

    public AdIdAutoDisconnectThread(AdIdClient adIdClient, long timeoutMillis) {
        super("AdIdClientAutoDisconnectThread");
        // A weak reference lets the client be garbage-collected while this thread waits, in which
        // case run finds null and does nothing.
        this.contextRef = new WeakReference(adIdClient);
        this.timeoutMillis = timeoutMillis;
        this.finishedLatch = new CountDownLatch(1);
        // start() comes last so that run sees all three fields already set.
        start();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        WeakReference weakReference = this.contextRef;
        try {
            // await returns true only when the latch reaches zero within the timeout; for example,
            // a countdown after 2 s with a 5000 ms timeout skips the disconnect.
            if (this.finishedLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            AdIdClient adIdClient = (AdIdClient) weakReference.get();
            if (adIdClient != null) {
                adIdClient.disconnect();
            }
        } catch (InterruptedException unused) {
            AdIdClient adIdClient2 = (AdIdClient) weakReference.get();
            if (adIdClient2 != null) {
                adIdClient2.disconnect();
            }
        }
    }
}

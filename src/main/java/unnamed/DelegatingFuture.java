/*
 * Future that, when run, passes its delegate to setFuture, and drops its reference to the delegate
 * once it is done.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingFuture extends ListenableFutureBase implements Runnable {
    public ListenableFuture delegate;

    @Override
    public final void afterDone() {
        this.delegate = null;
    }

    @Override
    public final String pendingToString() {
        ListenableFuture listenableFuture = this.delegate;
        // With no delegate this returns null; otherwise it returns a string like delegate=[...]
        // built from the delegate's toString.
        if (listenableFuture == null) {
            return null;
        }
        return "delegate=[" + listenableFuture + "]";
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenableFuture listenableFuture = this.delegate;
        // Once afterDone has cleared the delegate, run does nothing.
        if (listenableFuture != null) {
            setFuture(listenableFuture);
        }
    }
}

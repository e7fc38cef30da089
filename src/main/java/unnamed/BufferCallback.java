/*
 * Completion callback for a loader's metadata fetch. On failure it passes the error to the loader.
 * On success it stores the metadata and a new processor in the shared LoaderState, sets loadState
 * to 1, and posts every pending callback to the main handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class BufferCallback extends Preconditions {
    public final LoaderState callbackState;

    public BufferCallback(LoaderState state) {
        this.callbackState = state;
    }

    @Override // unnamed.Preconditions
    public final void onError(Throwable th) {
        ((ResourceLoader) this.callbackState.loader).onLoadFailed(th);
    }

    @Override // unnamed.Preconditions
    public final void onSuccess(MetadataStore metadataStore) {
        LoaderState state = this.callbackState;
        state.metadata = metadataStore;
        // The exclusion set depends on the device: API 34 and above uses ModernExclusions.create,
        // older versions use QueryHelper.createDefault.
        state.processor = new TransportEventBuilder((MetadataStore) state.metadata, ((ResourceLoader) state.loader).factory, ((ResourceLoader) state.loader).checker, Build.VERSION.SDK_INT >= 34 ? ModernExclusions.create() : QueryHelper.createDefault());
        ResourceLoader loader = (ResourceLoader) state.loader;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) loader.lock).writeLock().lock();
        try {
            loader.loadState = 1;
            list.addAll(loader.callbacks);
            loader.callbacks.clear();
        } finally {
            ((ReadWriteLock) loader.lock).writeLock().unlock();
        }
        loader.mainHandler.post(new CallbackDispatcher(list, loader.loadState, null));
    }
}

/*
 * Tracks listeners and the observer bindings that connect them to sources. remove detaches the
 * binding's listener from its source and clears the binding's reference. It runs the callback
 * after every removal, whether or not the listener was present.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners;
    public final HashMap unsubscribeHandles;
    public final Runnable onEmpty;

    public ListenerRegistry(Runnable runnable) {
        this.listeners = new CopyOnWriteArrayList();
        this.unsubscribeHandles = new HashMap();
        this.onEmpty = runnable;
    }

    public final void remove(ItemProvider listener) {
        this.listeners.remove(listener);
        ListenerBinding listenerBinding = (ListenerBinding) this.unsubscribeHandles.remove(listener);
        if (listenerBinding != null) {
            listenerBinding.source.removeObserver(listenerBinding.listener);
            listenerBinding.listener = null;
        }
        this.onEmpty.run();
    }
}

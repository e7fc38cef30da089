/*
 * Adapts a KeyEventHost to SuperKeyDispatch by passing each key event to the host's
 * dispatchKeyEventToSuper and returning its result.
 */
package unnamed;

import android.view.KeyEvent;

public final class DispatchKeyEventAdapter implements SuperKeyDispatch {
    public final KeyEventHost host;

    public DispatchKeyEventAdapter(KeyEventHost host) {
        this.host = host;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return host.dispatchKeyEventToSuper(event);
    }
}

/*
 * One-method contract that passes a KeyEvent to superDispatchKeyEvent and returns its boolean
 * result.
 */
package unnamed;

import android.view.KeyEvent;

public interface SuperKeyDispatch {
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}

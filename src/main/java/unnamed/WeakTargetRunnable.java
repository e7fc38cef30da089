/*
 * Holds an EditText (id 0) or a SwitchCompat (id 1) through a WeakReference, so a queued action
 * does not keep the view reachable.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakTargetRunnable extends ActionRunnable {
  public final int id;
  public final WeakReference target;

  public WeakTargetRunnable(EditText target) {
    id = 0;
    this.target = new WeakReference<>(target);
  }

  public WeakTargetRunnable(SwitchCompat target) {
    id = 1;
    this.target = new WeakReference<>(target);
  }

  @Override
  public void run() {
    switch (id) {
      // run() acts only for id 1, calling c() on the switch if it has not been cleared; for id 0
      // it does nothing.
      case 1:
        {
          SwitchCompat switchCompat = (SwitchCompat) target.get();
          if (switchCompat != null) {
            switchCompat.c();
          }
          return;
        }
      default:
        return;
    }
  }

  @Override
  public final void runNow() {
    switch (id) {
      // The EditText is passed without a null check, so a cleared reference hands null to
      // processText.
      case 0:
        EditTextHelper.processText((EditText) target.get(), 1);
        return;
      default:
        {
          SwitchCompat switchCompat = (SwitchCompat) target.get();
          if (switchCompat != null) {
            switchCompat.c();
          }
          return;
        }
    }
  }
}

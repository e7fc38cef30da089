package unnamed;

import android.view.View;

/**
 * A screen that reacts to a button of one of its dialogs (the dialog's tag tells which).
 */
public interface DialogButtonListener {
   void onDialogButtonClick(String tag, View view);
}

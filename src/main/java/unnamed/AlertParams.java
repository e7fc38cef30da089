package unnamed;

import android.view.View;

/**
 * The parameters of an AlertDialogBuilder that callers set directly: the content view.
 */
public class AlertParams {
   public View view;
}

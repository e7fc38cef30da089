package unnamed;

import android.view.View;

/**
 * AlertParams under another name; customView is the content view too.
 */
public final class DialogParams extends AlertParams {
   public View customView;
}

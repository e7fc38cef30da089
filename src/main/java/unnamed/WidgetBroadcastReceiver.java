package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

/**
 * Abstract BroadcastReceiver base with a static SparseArray and a static request code counter that
 * starts at 1, both shared by all subclasses.
 */
public abstract class WidgetBroadcastReceiver extends BroadcastReceiver {
    public static final SparseArray receivers = new SparseArray();
    public static int nextRequestCode = 1;
}

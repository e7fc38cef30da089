/*
 * Passes window insets to a view's dispatchApplyWindowInsets and returns the insets it yields.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
    public static WindowInsets applyWindowInsets(View v, WindowInsets windowInsets) {
        return v.dispatchApplyWindowInsets(windowInsets);
    }
}

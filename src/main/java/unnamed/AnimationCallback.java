/*
 * Callback contract for animation progress and for a view being shown or hidden.
 */
package unnamed;

import android.view.View;

public interface AnimationCallback {
    void onProgress(float progress);

    void onShow(View view);

    void onHide(View view);
}

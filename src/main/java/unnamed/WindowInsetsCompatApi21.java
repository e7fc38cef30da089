/*
 * Exposes stable insets and consume operations by reading them from the wrapped platform
 * WindowInsets held in platformInsets. getStableInsets builds an Insets2 on first use and caches
 * it, and setStableInsets can replace that cached value.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatApi21 extends WindowInsetsBase {

    /**
     * Stays null until the first getStableInsets call or a setStableInsets call; once set, the
     * platform values are no longer read.
     */
    public Insets2 stableInsets = null;

    public WindowInsetsCompatApi21(WindowInsetsCompat compat, WindowInsets failure) {
        super(compat, failure);
    }

    @Override
    public final Insets2 getStableInsets() {
        if (stableInsets == null) {
            stableInsets = Insets2.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(), platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        // Each consume call wraps the platform's returned insets in a new WindowInsetsCompat and
        // leaves this object's cached stable insets unchanged.
        return WindowInsetsCompat.wrap(null, platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.wrap(null, platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        stableInsets = insets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

}

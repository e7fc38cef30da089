/*
 * Wraps a platform WindowInsets, converting its gesture and tappable-element insets to Insets2 on
 * first request and caching each result. inset builds a new compat object from the platform's
 * shrunken insets rather than changing this one.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsImplBase {

    /**
     * Each cache stays null until its getter first runs and is never cleared, so later calls
     * return the same Insets2 object.
     */
    public Insets2 systemGestureInsetsCache = null;
    public Insets2 mandatorySystemGestureInsetsCache = null;
    public Insets2 tappableElementInsetsCache = null;

    public WindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets insets) {
        super(windowInsetsCompat, insets);
    }

    /**
     * Overridden with an empty body, so stable insets passed here are dropped.
     */
    @Override
    public void setStableInsets(Insets2 stableInsets) {
        // Intentionally does nothing.
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        if (mandatorySystemGestureInsetsCache == null) {
            mandatorySystemGestureInsetsCache =
                    Insets2.toCompat(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsetsCache;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (systemGestureInsetsCache == null) {
            systemGestureInsetsCache = Insets2.toCompat(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsetsCache;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (tappableElementInsetsCache == null) {
            tappableElementInsetsCache = Insets2.toCompat(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsetsCache;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Passes null as the first argument, so the result is built from the platform insets
        // alone.
        return WindowInsetsCompat.toCompat(null, platformInsets.inset(left, top, right, bottom));
    }
}

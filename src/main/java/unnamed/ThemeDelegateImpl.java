package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The application's theme delegate (see {@link ThemeDelegate}).
 */
public final class ThemeDelegateImpl extends ThemeDelegate {
    /**
     * Applies the shared default night mode through AppCompat, which re-applies it to the live
     * activities (recreating them where needed).
     */
    public boolean applyMode(boolean allowRecreation, boolean isLocalesApplied) {
        AppCompatDelegate.setDefaultNightMode(defaultMode);
        return true;
    }
}

package unnamed;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;

/**
 * The night-mode state MyApp sets: the shared default mode, and the live delegates to re-apply it
 * to, walked under lock. The one delegate registered here is the application's: it hands the mode
 * to AppCompat, which applies it to every AppCompat activity.
 */
public abstract class ThemeDelegate {
    public static int defaultMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
    public static final Object lock = new Object();
    public static final ArraySet<WeakReference<ThemeDelegate>> delegates = new ArraySet<>();
    /** Held here so that its weak reference in delegates stays set. */
    private static final ThemeDelegate APPLICATION_DELEGATE = new ThemeDelegateImpl();

    static {
        delegates.add(new WeakReference<>(APPLICATION_DELEGATE));
    }
}

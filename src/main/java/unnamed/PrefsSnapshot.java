/*
 * Pairs a SharedPreferences instance with a set of keys. Null preferences throw at construction,
 * while the key set is stored without a check.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PrefsSnapshot {
    public final SharedPreferences preferences;
    public final Set keys;

    public PrefsSnapshot(SharedPreferences sharedPreferences, Set set) {
        this.keys = set;
        sharedPreferences.getClass();
        this.preferences = sharedPreferences;
    }
}

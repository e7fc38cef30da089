/*
 * When the class loads on SDK level 30 or higher, it calls VersionGuard.getExtensionVersion with
 * four values and discards each result; NONE is always 0.
 */
package unnamed;

import android.os.Build;

public abstract class SdkCompat {
    public static final int NONE;

    static {
        NONE = 0;
        int n = Build.VERSION.SDK_INT;
        if (n >= 30) {
            VersionGuard.getExtensionVersion(30);
        }
        if (n >= 30) {
            VersionGuard.getExtensionVersion(31);
        }
        if (n >= 30) {
            VersionGuard.getExtensionVersion(33);
        }
        if (n >= 30) {
            VersionGuard.getExtensionVersion(1000000);
        }
    }
}

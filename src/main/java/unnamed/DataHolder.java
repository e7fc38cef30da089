/*
 * Mutable holder for one NavDeepLinkBuilder reference, null until assigned.
 */
package unnamed;

import androidx.navigation.NavDeepLinkBuilder;

public final class DataHolder {
    public NavDeepLinkBuilder value;

    public DataHolder() {
    }
}

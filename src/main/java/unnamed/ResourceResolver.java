/*
 * Looks up an int id for a name in a Context; one variant also takes a flag.
 */
package unnamed;

import android.content.Context;

public interface ResourceResolver {
    int resolveIdWithDefault(Context context, String name);

    int resolveId(Context context, String name, boolean flag);
}

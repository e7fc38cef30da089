/*
 * Keeps the Context it is constructed with in a final field.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context, ArrayList list) {
        this.context = context;
    }
}

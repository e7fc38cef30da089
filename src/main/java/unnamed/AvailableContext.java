package unnamed;

import android.content.Context;

/**
 * The context an activity has just been given, as handed to a {@link ContextAvailableListener}.
 */
public final class AvailableContext {
    public final Context context;

    public AvailableContext(Context context) {
        this.context = context;
    }
}

package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A context-available listener that hands the new context on to injectComponent; activities
 * register one in their constructor so that their fields are injected before onCreate's body.
 */
public interface ContextAvailableListener extends OnContextAvailableListener {
    void injectComponent(AvailableContext availableContext);

    @Override
    default void onContextAvailable(Context context) {
        injectComponent(new AvailableContext(context));
    }
}

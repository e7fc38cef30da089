/*
 * A shared singleton that clears pending sign-in state kept in shared preferences.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class ProcessDeathHelper {
    public static final ProcessDeathHelper INSTANCE = new ProcessDeathHelper();
    public final PendingAuthState state;
    public final TextDirectionHeuristic preferences;

    public ProcessDeathHelper() {
        PendingAuthState pendingState = PendingAuthState.INSTANCE;
        // Creates the shared TextDirectionHeuristic, disabled, only if no instance exists yet.
        if (TextDirectionHeuristic.instance == null) {
            TextDirectionHeuristic heuristic = new TextDirectionHeuristic();
            heuristic.enabled = false;
            TextDirectionHeuristic.instance = heuristic;
        }
        TextDirectionHeuristic instance = TextDirectionHeuristic.instance;
        this.state = pendingState;
        this.preferences = instance;
    }

    public final void clearProcessDeathState(FragmentActivity activity) {
        PendingAuthState pendingState = this.state;
        pendingState.getClass();
        // Mode 0 is MODE_PRIVATE; after the stored entries are cleared, the in-memory timestamp is
        // also reset to 0.
        PendingAuthState.clear(activity.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
        pendingState.timestamp = 0L;
    }
}

package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The injected fragment's context as RecentListDialogFragment names it; see
 * {@link ComponentContextWrapper}.
 */
public final class InjectedContextWrapper extends ComponentContextWrapper {
    public InjectedContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public InjectedContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}

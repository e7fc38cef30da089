/*
 * Relays each fragment attachment reported by a FragmentManager to the stored Fragment's
 * onAttachFragment, dropping the reporting manager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentAttachListener implements FragmentAttachCallback {
    public final Fragment activity;

    public FragmentAttachListener(Fragment oVar) {
        this.activity = oVar;
    }

    @Override
    public final void onAttachFragment(FragmentManager zVar, Fragment oVar) {
        this.activity.onAttachFragment(oVar);
    }
}

package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Posted by the route list after a bookmark is added (0) or removed (1): the host's menu is
 * prepared again, so the bookmark item shows the new state.
 */
public final class RefreshRunnable implements Runnable {
   public final Object target;
   public final int kind;

   public RefreshRunnable(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void run() {
      ((Fragment) target).requireActivity().invalidateOptionsMenu();
   }
}

package unnamed;

import timber.log.Timber;

/**
 * Short name of the Timber logger: f writes a debug entry through timber.log.Timber. The app's
 * entries carry no message of their own, so Timber passes them over unless a tree logs them.
 */
public class zx2 {
   public static void f(Object... args) {
      Timber.d((String) null, args);
   }
}

package unnamed;

import java.util.Arrays;
import timber.log.Timber;

/**
 * The app's logger under another name (the type of LogHolder.logger in some callers); log hands
 * the entry to timber.log.Timber (error as an error entry).
 */
public class Logger extends zx2 {
   public static void log(Object... args) {
      f(args);
   }

   public static void error(String message) {
      Timber.e(message);
   }

   public static void error(Object... args) {
      Timber.e(Arrays.deepToString(args));
   }
}

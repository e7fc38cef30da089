package unnamed;

import timber.log.Timber;

/**
 * Checks under another name, with a log level (entries below it are dropped) and log.
 */
public final class Assertions extends Checks {
   public static int level = 1;

   public static void log(int entryLevel, String tag, String message) {
      if (entryLevel >= level) {
         Timber.tag(tag).d(message);
      }
   }
}

package unnamed;

import timber.log.Timber;

/**
 * Checks under another name: error reports an illegal argument, fail and reportMissingView a
 * missing view (NullPointerException), reportMissingActivity an illegal state; warn logs.
 */
public final class Logger2 extends Checks {
   public static void error(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void fail(String message) {
      throw new NullPointerException(message);
   }

   public static void reportMissingView(String message) {
      throw new NullPointerException(message);
   }

   public static void reportMissingActivity(String message) {
      throw new IllegalStateException(message);
   }

   public static void warn(String message) {
      Timber.w(message);
   }
}

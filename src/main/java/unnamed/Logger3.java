package unnamed;

/**
 * The app's logger (LogHolder.logger): debug and logArgs write debug entries through
 * timber.log.Timber.
 */
public class Logger3 extends Logger {
   public static void debug(Object... args) {
      f(args);
   }

   public static void logArgs(Object[] args) {
      f(args);
   }
}

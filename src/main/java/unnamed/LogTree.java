package unnamed;

/**
 * The app's log tree (LogHolder.tree): d writes a debug entry through timber.log.Timber.
 */
public class LogTree extends Logger3 {
   public static void d(Object... args) {
      f(args);
   }
}

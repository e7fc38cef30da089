package unnamed;

/**
 * The app's logger (LogHolder.logger): debug and logArgs write debug entries through
 * timber.log.Timber.
 */
public class Logger3 extends Logger {
   public Logger3() {
   }

   /** DynamicHolder's shared buffer of the given size (a library leftover); logs like the others. */
   public Logger3(int size) {
   }

   public static void debug(Object... args) {
      f(args);
   }

   public static void logArgs(Object[] args) {
      f(args);
   }

   /** Whether a zip entry is kept in the class-path index (ViewModelInitializer case 3): every one is. */
   static boolean keepPath(ZipPath path) {
      return true;
   }
}

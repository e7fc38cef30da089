package unnamed;

/**
 * Checks under another name: missing reports a missing view (NullPointerException), invalidState
 * an illegal state, invalidArgument an illegal argument.
 */
public final class Errors extends Checks {
   public static void missing(String message) {
      throw new NullPointerException(message);
   }

   public static void invalidState(String message) {
      throw new IllegalStateException(message);
   }

   public static void invalidArgument(String message) {
      throw new IllegalArgumentException(message);
   }
}

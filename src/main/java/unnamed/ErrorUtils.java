package unnamed;

/**
 * Checks under another name: fail reports a missing view (NullPointerException).
 */
public final class ErrorUtils extends Checks {
   public static void fail(String message) {
      throw new NullPointerException(message);
   }
}

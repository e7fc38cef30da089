package unnamed;

/**
 * Checks under another name: fail reports a missing value (NullPointerException).
 */
public final class ErrorHelper extends Checks {
   public static void fail(String message) {
      throw new NullPointerException(message);
   }
}

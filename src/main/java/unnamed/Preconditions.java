package unnamed;

/**
 * Checks under another name: fail and failWithMessage report a missing value (NullPointerException).
 */
public final class Preconditions extends Checks {
   public static void fail(String message) {
      throw new NullPointerException(message);
   }

   public static void failWithMessage(String message) {
      throw new NullPointerException(message);
   }

   public static <T> T check(T value) {
      return checkNotNull(value);
   }
}

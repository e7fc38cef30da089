package unnamed;

/**
 * Checks under another name: fail reports an illegal argument.
 */
public final class ArgumentChecks extends Checks {
   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}

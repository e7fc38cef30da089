package unnamed;

/**
 * Checks under another name; check is checkState.
 */
public final class StateChecks extends Checks {
   public static void check(boolean expression, String message) {
      checkState(expression, message);
   }
}

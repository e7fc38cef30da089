package unnamed;

/**
 * Checks under another name: missingView and nullPointer throw NullPointerException, illegalState
 * and failWith IllegalStateException, illegalArgument IllegalArgumentException.
 */
public final class Failures extends Checks {
   public static void missingView(String message) {
      throw new NullPointerException(message);
   }

   public static void nullPointer(String message) {
      throw new NullPointerException(message);
   }

   public static void illegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void failWith(String message) {
      throw new IllegalStateException(message);
   }

   public static void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }
}

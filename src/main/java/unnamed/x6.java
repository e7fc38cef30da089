package unnamed;

/**
 * Throw helpers: e for an illegal argument, j for an illegal state, k for a null reference.
 */
public final class x6 {
   private x6() {
   }

   public static void e(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void j(String message) {
      throw new IllegalStateException(message);
   }

   public static void k(String message) {
      throw new NullPointerException(message);
   }
}

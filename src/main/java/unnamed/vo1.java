package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Short name of kotlin.jvm.internal.Intrinsics; each member hands the work to it.
 */
public final class vo1 {
   private vo1() {
   }

   public static boolean e(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static void I(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }

   public static int j(int first, int second) {
      return Intrinsics.compare(first, second);
   }
}

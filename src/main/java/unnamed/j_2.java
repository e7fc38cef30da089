package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Short name of kotlin.jvm.internal.Intrinsics in the entity classes; each member hands the work to it.
 */
public final class j_2 {
   private j_2() {
   }

   public static boolean b(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static void f(Object value, String paramName) {
      Intrinsics.checkNotNullParameter(value, paramName);
   }
}

package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Short name of kotlin.collections.ArraysKt: J0 = contains, Y0 = plus, U0 = first.
 */
public final class hf {
   private hf() {
   }

   public static <T> boolean J0(T[] array, T element) {
      return ArraysKt.contains(array, element);
   }

   public static <T> T[] Y0(T[] array, T[] elements) {
      return ArraysKt.plus(array, elements);
   }

   public static <T> T U0(T[] array) {
      return ArraysKt.first(array);
   }
}

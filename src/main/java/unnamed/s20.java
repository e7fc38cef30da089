package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Short name of kotlin.collections.CollectionsKt: P = lastIndex, Q = listOf.
 */
public final class s20 {
   private s20() {
   }

   public static int P(List<?> list) {
      return CollectionsKt.getLastIndex(list);
   }

   public static <T> List<T> Q(T[] elements) {
      return ArraysKt.asList(elements);
   }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Short name of kotlin.collections.CollectionsKt: h0 = last, b0 = first, y0 = toMutableList.
 */
public final class r20 {
   private r20() {
   }

   public static <T> T h0(List<? extends T> list) {
      return CollectionsKt.last(list);
   }

   public static <T> T b0(List<? extends T> list) {
      return CollectionsKt.first(list);
   }

   public static <T> ArrayList<T> y0(Collection<? extends T> collection) {
      return new ArrayList<>(collection);
   }
}

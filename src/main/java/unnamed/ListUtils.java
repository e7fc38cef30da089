package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt helpers: listOf (O is the same), sortWith, and the index
 * overflow error.
 */
public final class ListUtils {
   private ListUtils() {
   }

   public static <T> List<T> listOf(T[] elements) {
      return ArraysKt.asList(elements);
   }

   /** Kotlin's listOf(element): a one-element list (AdminMenuClickListener). */
   public static <T> List<T> listOf(T element) {
      return java.util.Collections.singletonList(element);
   }

   public static <T> List<T> O(T[] elements) {
      return ArraysKt.asList(elements);
   }

   public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
      CollectionsKt.sortWith(list, comparator);
   }

   public static void throwIndexOverflow() {
      throw new ArithmeticException("Index overflow has happened.");
   }
}

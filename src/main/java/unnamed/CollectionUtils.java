/*
 * Static Java-callable wrappers over Kotlin collection extension functions, plus a plain ArrayList
 * copy; each method is a single delegating call and holds no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt helpers under one name.
 */
public final class CollectionUtils {
   private CollectionUtils() {
   }

   /**
    * Returns null for an empty list, so a null result cannot tell an empty list from a null first
    * element.
    */
   public static <T> T firstOrNull(List<? extends T> list) {
      return CollectionsKt.firstOrNull(list);
   }

   public static <T> T lastOrNull(List<? extends T> list) {
      return CollectionsKt.lastOrNull(list);
   }

   /**
    * Throws NoSuchElementException on an empty list, unlike firstOrNull.
    */
   public static <T> T first(List<? extends T> list) {
      return CollectionsKt.first(list);
   }

   public static <T> T last(List<? extends T> list) {
      return CollectionsKt.last(list);
   }

   public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
      return CollectionsKt.toSet(iterable);
   }

   public static <T> List<T> toList(Iterable<? extends T> iterable) {
      return CollectionsKt.toList(iterable);
   }

   public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
      // Copies, so later changes to the returned list leave the argument untouched.
      return new ArrayList<>(collection);
   }

   /**
    * Neither argument changes; the new list holds the collection's elements followed by element.
    */
   public static <T> List<T> append(Collection<? extends T> collection, T element) {
      return CollectionsKt.plus(collection, element);
   }

   public static <T> List<T> concat(Collection<? extends T> collection, Iterable<? extends T> elements) {
      return CollectionsKt.plus(collection, elements);
   }
}

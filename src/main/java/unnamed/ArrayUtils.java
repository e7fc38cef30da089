/*
 * Static pass-throughs to Kotlin's array extension functions, so that Java code can call them.
 * Each method returns what the matching ArraysKt function returns.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/**
 * kotlin.collections.ArraysKt helpers under one name: contains, first, indexOf, concat (plus).
 */
public final class ArrayUtils {
   private ArrayUtils() {
   }

   public static <T> boolean contains(T[] array, T element) {
      return ArraysKt.contains(array, element);
   }

   public static <T> T first(T[] array) {
      // Throws NoSuchElementException on an empty array.
      return ArraysKt.first(array);
   }

   public static <T> int indexOf(T[] array, T element) {
      // Gives -1 when the element is absent.
      return ArraysKt.indexOf(array, element);
   }

   public static <T> T[] concat(T[] array, T[] elements) {
      // plus returns a new array and leaves both inputs unchanged.
      return ArraysKt.plus(array, elements);
   }
}

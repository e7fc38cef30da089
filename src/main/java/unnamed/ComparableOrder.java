/*
 * Compares Comparable values in a direction set by an order code: 0 compares naturally and any
 * other code swaps the operands. Two shared instances cover the two directions.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
   public static final ComparableOrder NATURAL_ORDER = new ComparableOrder(0);
   public static final ComparableOrder REVERSE_ORDER = new ComparableOrder(1);
   public final int order;

   public ComparableOrder(int i) {
      this.order = i;
   }

   @Override
   public final int compare(Object o, Object o2) {
      int result;
      // Any order other than 0 takes the reversed branch, so compare(1, 2) is negative for
      // NATURAL_ORDER and positive for REVERSE_ORDER.
      switch (this.order){
         case 0 -> {
            Comparable first = (Comparable)o;
            Comparable second = (Comparable)o2;
            result = first.compareTo(second);
         }
         default -> {
            Comparable first = (Comparable)o;
            Comparable second = (Comparable)o2;
            result = second.compareTo(first);
         }
      }

      return result;
   }

   @Override
   public final Comparator reversed() {
      Comparator result;
      // Returns the shared opposite instance instead of wrapping this comparator.
      switch (this.order){
         case 0 -> {
            result = REVERSE_ORDER;
         }
         default -> {
            result = NATURAL_ORDER;
         }
      }

      return result;
   }
}

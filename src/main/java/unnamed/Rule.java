package unnamed;

/**
 * A rule with a rank; rules sort by their order.
 */
public final class Rule {
   public final Order order;

   public Rule(Order order) {
      this.order = order;
   }

   /**
    * A rank: a lower value sorts first.
    */
   public static final class Order {
      public final int value;

      public Order(int value) {
         this.value = value;
      }

      public int compareOrder(Order other) {
         return Integer.compare(value, other.value);
      }
   }
}

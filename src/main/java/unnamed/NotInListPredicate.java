/*
 * Predicate that returns true when the given string is absent from the source's item list. Both
 * mode branches run the same membership check.
 */
package unnamed;

public final class NotInListPredicate implements QueryAction {
   public final int mode;
   public final NavRouteArgs source;

   @Override
   public final Object invoke(Object p1) {
      int mode = this.mode;
      NavRouteArgs source = this.source;
      // The argument must be a String, or the cast throws.
      String value = (String)p1;
      boolean contains;
      switch (mode) {
         case 0:
            contains = source.getItems().contains(value);
            break;
         default:
            contains = source.getItems().contains(value);
            break;
      }

      return !contains;
   }

   public NotInListPredicate(NavRouteArgs source, int mode) {
      this.mode = mode;
      this.source = source;
   }
}

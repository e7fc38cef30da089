package unnamed;

/**
 * One step of a data-class hash: (hash + the value's hash, 0 for null) times the multiplier.
 */
public final class HashHelper {
   private HashHelper() {
   }

   public static int addHash(int hash, int multiplier, Object value) {
      return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
   }
}

package unnamed;

/**
 * String building helpers: the builder's text followed by the given pieces.
 */
public final class AnchorType {
   private AnchorType() {
   }

   public static String appendToString(Object value, String suffix, StringBuilder builder) {
      return builder.append(value).append(suffix).toString();
   }

   public static String concat(String first, String second, StringBuilder builder) {
      return builder.append(first).append(second).toString();
   }

   /** The ordinal of a Firestore value type case (AppHelpers' index encoder). */
   public static int typeOrdinal(int valueTypeCase) {
      return valueTypeCase;
   }
}

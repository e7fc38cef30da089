package unnamed;

/**
 * Ends a text: appends the last value and the closing character.
 */
public final class StringJoiner {
   private StringJoiner() {
   }

   public static String join(StringBuilder builder, Object value, char end) {
      return builder.append(value).append(end).toString();
   }
}

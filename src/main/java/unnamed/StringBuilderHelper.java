package unnamed;

/**
 * Ends a toString text: appends the last value and the closing character.
 */
public final class StringBuilderHelper {
   private StringBuilderHelper() {
   }

   public static String finish(StringBuilder builder, Object value, char end) {
      return builder.append(value).append(end).toString();
   }
}

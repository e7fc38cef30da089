package unnamed;

/**
 * Ends a text: appends the last value and the closing character; or starts one from two parts.
 */
public final class StringJoiner {
   private StringJoiner() {
   }

   public static String join(StringBuilder builder, Object value, char end) {
      return builder.append(value).append(end).toString();
   }

   /** A builder holding first followed by second (ArriveSubwayAlarmFragment's route summary). */
   public static StringBuilder join(Object first, Object second) {
      return new StringBuilder().append(first).append(second);
   }
}

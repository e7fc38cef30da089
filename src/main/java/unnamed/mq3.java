package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Short name of kotlin.text.StringsKt: b0 = isBlank, k0 = split, o0 = trim.
 */
public final class mq3 {
   private mq3() {
   }

   public static boolean b0(CharSequence text) {
      return StringsKt.isBlank(text);
   }

   public static List<String> k0(CharSequence text, String[] delimiters) {
      return StringsKt.split(text, delimiters, false, 0);
   }

   public static CharSequence o0(CharSequence text) {
      return StringsKt.trim(text);
   }
}

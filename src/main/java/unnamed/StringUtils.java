package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt helpers: isBlank, isEmpty, indexOf.
 */
public final class StringUtils {
   private StringUtils() {
   }

   public static boolean isBlank(CharSequence text) {
      return StringsKt.isBlank(text);
   }

   public static boolean isEmpty(CharSequence text) {
      return text == null || text.length() == 0;
   }

   /**
    * StringsKt.indexOf; bit 2 of defaults starts at 0, bit 4 matches case.
    */
   public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
      return StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
   }
}

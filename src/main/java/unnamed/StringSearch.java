package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt.indexOf with its defaults (from 0, matching case).
 */
public final class StringSearch {
   private StringSearch() {
   }

   public static int indexOf(int defaults, CharSequence text, String string) {
      return StringsKt.indexOf(text, string, 0, false);
   }
}

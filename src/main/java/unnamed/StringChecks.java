/*
 * Static delegates to Kotlin's StringsKt, so Java callers get isBlank and case-optional
 * startsWith; the class cannot be instantiated.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt helpers: isBlank, startsWith.
 */
public final class StringChecks {
   private StringChecks() {
   }

   public static boolean isBlank(CharSequence text) {
      return StringsKt.isBlank(text);
   }

   public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
      return StringsKt.startsWith(text, prefix, ignoreCase);
   }
}

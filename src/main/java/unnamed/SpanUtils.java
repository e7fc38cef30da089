package unnamed;

import android.text.SpannableStringBuilder;

/**
 * HtmlText under another name; join is concat, spannable makes plain text spannable.
 */
public final class SpanUtils extends HtmlText {
   public static SpannableStringBuilder join(Object... parts) {
      return concat(parts);
   }

   public static SpannableStringBuilder spannable(CharSequence text) {
      return new SpannableStringBuilder(text);
   }
}

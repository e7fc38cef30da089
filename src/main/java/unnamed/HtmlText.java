/*
 * Builds styled text for display. colored, bold and relativeSize each copy the text into a new
 * SpannableStringBuilder and cover its whole length with one span. concat and append join mixed
 * parts, turning any part that is not text into a string. fromHtml and its two aliases parse HTML
 * in legacy mode.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.text.HtmlCompat;

/**
 * Styled text helpers: text in a colour, bold or at a relative size, pieces joined into one
 * SpannableStringBuilder, and text read as HTML.
 */
public class HtmlText {
   HtmlText() {
   }

   private static SpannableStringBuilder span(Object span, CharSequence text) {
      SpannableStringBuilder builder = new SpannableStringBuilder(text);
      // With INCLUSIVE_EXCLUSIVE, text later inserted at the start takes the style, while text
      // appended at the end does not.
      builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      return builder;
   }

   public static SpannableStringBuilder colored(int color, CharSequence text) {
      return span(new ForegroundColorSpan(color), text);
   }

   public static SpannableStringBuilder bold(CharSequence text) {
      return span(new StyleSpan(Typeface.BOLD), text);
   }

   public static SpannableStringBuilder relativeSize(float proportion, CharSequence text) {
      return span(new RelativeSizeSpan(proportion), text);
   }

   public static SpannableStringBuilder scaled(float proportion, CharSequence text) {
      return relativeSize(proportion, text);
   }

   public static SpannableStringBuilder concat(Object... parts) {
      return append(new SpannableStringBuilder(), parts);
   }

   public static SpannableStringBuilder append(SpannableStringBuilder builder, Object... parts) {
      for (Object part : parts) {
         // CharSequence parts keep their spans; other parts go through String.valueOf, so null
         // becomes "null" and 42 becomes "42".
         builder.append(part instanceof CharSequence ? (CharSequence) part : String.valueOf(part));
      }
      return builder;
   }

   public static Spanned fromHtml(String html) {
      return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
   }

   public static Spanned toDisplayText(String html) {
      return fromHtml(html);
   }

   public static Spanned toSpannable(String html) {
      return fromHtml(html);
   }
}

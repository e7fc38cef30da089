package com.dormeno.subway.util

import android.text.Html
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Text and date formatting for the web page title and the photo screen's dates.
 */
class DateFormatter {
    companion object {
        /** A title that may hold HTML entities or tags, as display text. */
        fun format(text: String): CharSequence = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

        /** The date in the given SimpleDateFormat pattern, e.g. "yyyyMMdd". */
        fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.KOREA).format(date)
    }
}

/*
 * Formats a Unix timestamp in seconds with the given pattern in English; null gives an empty
 * string, and any non-Long value, even an Int, gives "-".
 */
package app.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatDate(timestamp: Any?, displayFormat: String): String {
    if (timestamp == null) {
        return ""
    }

    return if (timestamp is Long) {
        val formatter = SimpleDateFormat(displayFormat, Locale.ENGLISH)
        formatter.format(Date(timestamp * 1000))
    } else {
        "-"
    }
}

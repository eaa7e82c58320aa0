package app.ui.listener

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class DecimalInputFilter(decimalDigits: Int) : InputFilter {
    /**
     * decimalDigits counts the dot, so 3 allows up to 19 whole digits and two decimals, as in
     * "12.34".
     */
    val pattern: Pattern =
        Pattern.compile("[0-9]{0,19}+((\\.[0-9]{0," + (decimalDigits - 1) + "})?)||(\\.)?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dStart: Int,
        dEnd: Int,
    ): CharSequence? {
        // An empty result drops the typed source.
        val matcher: Matcher = pattern.matcher(dest)
        if (!matcher.matches()) {
            return ""
        }
        return null
    }
}

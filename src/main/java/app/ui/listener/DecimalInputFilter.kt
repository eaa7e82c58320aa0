package app.ui.listener

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class DecimalInputFilter(decimalDigits: Int) : InputFilter {
    /**
     * The text as it would read after the edit must match, so 2 allows up to 19 whole digits and
     * two decimals, as in "12.34".
     */
    val pattern: Pattern =
        Pattern.compile("[0-9]{0,19}+((\\.[0-9]{0," + decimalDigits + "})?)||(\\.)?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dStart: Int,
        dEnd: Int,
    ): CharSequence? {
        // An empty result drops the typed source.
        val result = dest.subSequence(0, dStart).toString() +
            source.subSequence(start, end) + dest.subSequence(dEnd, dest.length)
        val matcher: Matcher = pattern.matcher(result)
        if (!matcher.matches()) {
            return ""
        }
        return null
    }
}

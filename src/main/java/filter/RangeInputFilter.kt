package filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a field to whole numbers from min to max: an edit whose resulting text is not such a
 * number is dropped, except one that empties the field.
 */
class RangeInputFilter(
    private val min: Int,
    private val max: Int,
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dStart: Int,
        dEnd: Int,
    ): CharSequence? {
        val result = dest.substring(0, dStart) + source.substring(start, end) + dest.substring(dEnd)
        if (result.isEmpty()) {
            return null
        }
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}

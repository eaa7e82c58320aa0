/*
 * Formats money with US symbols, so grouping is a comma and the decimal mark a dot whatever the
 * device locale.
 */
package app.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Money text: grouped thousands, two decimals unless told otherwise, the currency code in front when given. */
object AmountFormatter {

    fun format(amount: Double?, currency: String? = null): String {
        return getFormattedValue(amount ?: 0.0, 2, currency, RoundingMode.HALF_UP)
    }

    fun getFormattedValue(calculatedValue: Double, decimalValue: Int, currencyCode: String?, rounding: RoundingMode): String {
        // Example: 1234.5 with 2 decimals uses "#,##0.00" and gives "1,234.50"; with 0 or a
        // negative count the pattern has no fraction, and HALF_UP gives "1,235".
        val pattern = if (decimalValue > 0) "#,##0." + "0".repeat(decimalValue) else "#,##0"
        val formatter = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US))
        formatter.roundingMode = rounding
        val text = formatter.format(calculatedValue)
        return if (currencyCode.isNullOrEmpty()) text else "$currencyCode $text"
    }
}

fun Double.formatAmount(currency: String? = null): String = AmountFormatter.format(this, currency)

/*
 * A callback that writes a total into valueThree through total_earnings_with_param, converted with
 * toSpanned, and sets that view's visibility.
 */
package app.history

import app.ui.binding.FormBinding
import app.ui.toSpanned
import app.ui.visibilityFor
import com.evneren.eubet.R

class TotalEarningsUpdater(
    private val binding: FormBinding,
) : (String) -> Unit {

    override fun invoke(total: String) {

        binding.valueThree.text = binding.root.context.getString(
            R.string.total_earnings_with_param,
            total
        ).toSpanned()

        // An empty total still gets the formatted text, and only the visibility depends on whether
        // it is empty.
        binding.valueThree.visibility = visibilityFor(total.isNotEmpty(), true)
    }
}

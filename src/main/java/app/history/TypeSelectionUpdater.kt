/*
 * Applies a SavingWalletItem selection to a form. It updates rows in the given FormBinding and
 * cards and settings reached through the ViewHolder. Each call repaints both rows and both cards,
 * so a new value fully replaces the look of the earlier one.
 */
package app.history

import app.enums.SavingWalletItem
import app.ui.binding.FormBinding
import app.ui.visibilityFor
import com.evneren.eubet.R

class TypeSelectionUpdater(
    private val binding: FormBinding,
    private val holder: ViewHolder,
) : (SavingWalletItem) -> Unit {

    /**
     * RECORD selects row2 and recordDetailCardView, and RULES selects row3 and rulesCardView. Each card gets
     * color_accent when selected and color_background_2 otherwise. Any other value selects neither
     * pair.
     */
    override fun invoke(type: SavingWalletItem) {
        with(binding) {

            // Both rows are set on every call, so switching from RECORD to RULES hides row2 while
            // it shows row3.
            row2.visibility = visibilityFor(type == SavingWalletItem.RECORD, false)

            row3.visibility = visibilityFor(type == SavingWalletItem.RULES, false)

            holder.apply {

                // Colours come from theme attributes resolved through the holder's root context,
                // so they follow that context's theme.
                recordDetailCardView.setCardBackgroundColor(
                    settings.getColorByCondition(
                        conditionIfTrue = R.attr.color_accent,
                        conditionIfFalse = R.attr.color_background_2,
                        context = holder.binding.root.context,
                        predicate = type == SavingWalletItem.RECORD
                    )
                )

                rulesCardView.setCardBackgroundColor(
                    settings.getColorByCondition(
                        conditionIfTrue = R.attr.color_accent,
                        conditionIfFalse = R.attr.color_background_2,
                        context = holder.binding.root.context,
                        predicate = type == SavingWalletItem.RULES
                    )
                )
            }
        }
    }
}

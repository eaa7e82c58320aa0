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
     * RECORD selects row2 and thirdCard, and RULES selects row3 and fourthCard. Each card gets
     * color_accent when selected and color_background_2 otherwise. Any other value selects neither
     * pair.
     */
    override fun invoke(type: SavingWalletItem) {
        with(binding) {

            row2.visibility = visibilityFor(type == SavingWalletItem.RECORD, false)

            row3.visibility = visibilityFor(type == SavingWalletItem.RULES, false)

            holder.apply {

                thirdCard.setCardBackgroundColor(
                    settings.getColorByCondition(
                        attrCondition = R.attr.color_accent,
                        attrElse = R.attr.color_background_2,
                        holder.binding.root.context,
                        type == SavingWalletItem.RECORD
                    )
                )

                fourthCard.setCardBackgroundColor(
                    settings.getColorByCondition(
                        attrCondition = R.attr.color_accent,
                        attrElse = R.attr.color_background_2,
                        holder.binding.root.context,
                        type == SavingWalletItem.RULES
                    )
                )
            }
        }
    }
}

/*
 * Routes one Rx event into DepositViewModel2 according to the caseIndex fixed at construction: 0
 * takes an entered amount, 1 reloads master data, and any other index reselects a form.
 */
package app.wallet

import model.AmountModel
import model.CheckBoxModel
import io.reactivex.rxjava3.functions.Consumer

class AmountInputConsumer(
    private val viewModel: DepositViewModel2,
    private val caseIndex: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (caseIndex) {

            0 -> {
                var replacedAmount = (value as AmountModel).value
                if (replacedAmount?.isNotEmpty() == true) {
                    // Commas are stripped, so "1,250" is pushed as "1250"; a null value skips the
                    // push below.
                    replacedAmount = replacedAmount.replace(",", "")
                }
                replacedAmount?.let { viewModel.amount.accept(it) }
                // An empty map replaces the previous errors before the input values are re-emitted
                // and updateAmountInput runs.
                val errors = HashMap<String?, CheckBoxModel>() //clear error
                viewModel.inputErrors.accept(errors)
                viewModel.inputValues.value?.let { viewModel.inputValuesEvent.accept(it) }
                viewModel.updateAmountInput()
            }

            1 -> viewModel.loadDepositMasterData()

            else -> {
                // The form index is formHidden plus 3, so 2 gives 5; with no formHidden it falls
                // back to 0.
                viewModel.selectedFormIndex.accept(
                    viewModel.formHidden.value?.plus(3) ?: 0
                )
                viewModel.updateSelectedForm()
            }
        }
    }
}

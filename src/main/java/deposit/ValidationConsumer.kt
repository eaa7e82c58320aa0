/*
 * Applies a value pushed in to the deposit screen, with the action chosen by the type fixed at
 * construction. Type 0 shows validation messages on input widgets, and type 1 refills the deposit
 * options. Any other type copies a string to the clipboard.
 */
package deposit

import app.ui.toLabelState
import model.DepositValidationModel
import zh.Consumer

class ValidationConsumer(private val depositFragment: DepositFragment, private val type: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                val result = t as ArrayList<DepositValidationModel>
                result.forEach { item ->
                    item.validationModel?.let {
                        val labelState = toLabelState(depositFragment.requireContext(), it)
                        depositFragment.inputWidgets.value?.get(item.key)?.setValidateError(
                            labelState
                        )
                    }
                }
            }

            1 -> {
                val result = t as ArrayList<com.evneren.eubet.server.response.Form>
                if (result.size > 0) {
                    depositFragment.depositOptionsSubject.value?.replaceItems(result)
                }
            }

            else -> {
                val result = t as String
                depositFragment.copyToClipboard(result, result)
            }
        }
    }
}

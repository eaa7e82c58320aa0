/*
 * Acts on a value pushed in, with the action chosen by the type fixed at construction. Type 0
 * turns a dropdown selection into a deposit submission. Any other type shows the important notice.
 */
package deposit

import app.base.SelectionResult
import app.ui.showFragment
import model.DepositSubmissionModel
import zh.Consumer

class RequestDialogConsumer(private val depositFragment: DepositFragment, private val type: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                val result = t as SelectionResult
                // The type, key and required flag come from the form currently held in
                // depositFormSubject, so the selection is recorded against that form. If the
                // subject holds nothing, these three fields are null.
                depositFragment.depositRequestSubject.onNext(
                    DepositSubmissionModel(
                        depositFragment.depositFormSubject.value?.type,
                        depositFragment.depositFormSubject.value?.key,
                        isRequired = depositFragment.depositFormSubject.value?.isRequired,
                        selectedDropDown = result.option,
                        selectedCryptoDropDown = result.cryptoOption
                    )
                )
            }

            else -> {
                val result = t as Unit
                val fragment = ImportantNoticeFragment()
                showFragment(fragment, depositFragment.childFragmentManager)
            }
        }
    }
}

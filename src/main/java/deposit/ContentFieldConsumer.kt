/*
 * Routes values from one of two streams onto the detail form, using the index fixed at
 * construction. With index 0 the value must be a TransferData: its name fills the third or fourth
 * input, chosen by its type, and its code and the whole record go to the fragment's matching from
 * or to subjects. Any other index treats the value as a ValidateResult and shows it as the first
 * input's error.
 */
package deposit

import app.ui.binding.DetailFormBinding
import app.model.TransferData
import io.reactivex.rxjava3.functions.Consumer
import app.ui.ValidateResult
import app.ui.toLabelState

class ContentFieldConsumer(
    private val binding: DetailFormBinding,
    private val fragment: PromoTransferFragment,
    private val index: Int,
) : Consumer<Any?> {
    override fun accept(any: Any?) {
        // The index never changes for an instance, so each stream needs its own consumer built
        // with the right index.
        when (index) {
            0 -> {
                with(binding) {
                    (any as TransferData).let {
                        // Type 0 fills the "from" side; any other type, or none, fills the "to" side
                        when (it.type) {
                            0 -> {
                                thirdInput.setEditTextText(it.name)

                                // The code is forwarded only when it is non-null, but the record
                                // itself is always pushed on the next line.
                                it.code?.let(fragment.transferFromSubject::onNext)
                                fragment.fromAccountSubject.onNext(it)
                            }

                            else -> {
                                fourthInput.setEditTextText(it.name)

                                it.code?.let(fragment.transferToSubject::onNext)
                                fragment.toAccountSubject.onNext(it)
                            }
                        }
                    }
                }
            }

            else -> {
                (any as ValidateResult?)
                    .let {
                        // The context is read when a value arrives, so the fragment must still be
                        // attached at that moment.
                        val context = fragment.requireContext()
                        binding.firstInput.setValidateError(toLabelState(context, it!!))
                    }
            }
        }
    }
}

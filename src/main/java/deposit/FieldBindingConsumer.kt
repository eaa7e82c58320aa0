/*
 * Applies values to the second input of the detail form, using the same index switch. Index 0
 * shows a HistoryEntry's description, and any other index shows a non-null ValidateResult as that
 * input's validation error.
 */
package deposit

import app.ui.binding.DetailFormBinding
import com.evneren.eubet.R
import app.model.HistoryEntry
import io.reactivex.rxjava3.functions.Consumer
import app.ui.ValidateResult
import app.ui.toLabelState

class FieldBindingConsumer(
    private val binding: DetailFormBinding,
    private val fragment: PromoTransferFragment,
    private val index: Int,
) : Consumer<Any?> {
    override fun accept(any: Any?) {
        when (index) {
            0 -> {
                with(binding) {
                    (any as HistoryEntry).let {
                        // A null description falls back to the no-promotion string, so the field
                        // is never left with a stale value.
                        secondInput.setEditTextText(
                            it.description ?: fragment.getString(R.string.no_promotion_available)
                        )
                    }
                }
            }

            else -> {
                with(binding) {

                    (any as ValidateResult?)
                        .let {
                            val context = fragment.requireContext()
                            secondInput.setValidateError(toLabelState(context, it!!))
                        }
                }
            }
        }
    }
}

/*
 * Passes a validation result to one field of the LINE register form, with the field picked by the
 * kind set at construction.
 */
package callback

import app.ui.ValidateResult
import app.ui.binding.ScrollFormBinding
import app.ui.toLabelState
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Field errors of the LINE register form; kind 1 is the mobile field.
 */
class ErrorTextCallback(
    val binding: ScrollFormBinding,
    val kind: Int,
    val activity: LineRegisterActivity,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Kinds other than 1 match no branch, so the value is ignored.
        when (kind) {
            1 -> {
                // The value must be a ValidateResult, or this cast throws.
                val result = value as ValidateResult
                binding.phoneInput.setValidateError(toLabelState(activity, result))
            }
        }
    }
}

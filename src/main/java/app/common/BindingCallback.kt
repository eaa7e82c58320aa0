/*
 * Turns a ValidateResult into a label state with the fragment's context and sets it as the error
 * on binding.fieldC.
 */
package app.common

import app.register.EmailSignUpFragment
import app.ui.ValidateResult
import app.ui.binding.SpinnerFormCompatBinding
import app.ui.toLabelState
import io.reactivex.rxjava3.functions.Consumer

/**
 * Field errors of the email sign-up form; kind 2 is the password field.
 */
class BindingCallback(
    val binding: SpinnerFormCompatBinding,
    val kind: Int,
    val fragment: EmailSignUpFragment,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Any other kind does nothing; at kind 2, a value that is not a ValidateResult throws
        // ClassCastException.
        when (kind) {
            2 -> {
                val result = value as ValidateResult
                binding.fieldC.setValidateError(toLabelState(fragment.requireContext(), result))
            }
        }
    }
}

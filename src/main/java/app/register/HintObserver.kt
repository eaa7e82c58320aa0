/*
 * Applies register-form updates by kind. Kind 0 turns a ValidateResult into a label state shown as
 * the error on emailInput. Any other kind formats a hint and sets it on addressInput.
 */
package app.register

import app.ui.ValidateResult
import app.ui.binding.LoginFormBinding
import app.ui.toLabelState
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class HintObserver(
    private val binding: LoginFormBinding,
    private val fragment: RegularSignUpFragment,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val result = value as ValidateResult
                binding.emailInput.setValidateError(fragment.requireContext().toLabelState(result))
            }

            else -> {
                val hint = value as String
                // The incoming string fills the format argument of R.string.write_your_mobile.
                val formattedHint = fragment.getString(R.string.write_your_mobile, hint)
                binding.addressInput.setHint(formattedHint)
            }
        }
    }
}

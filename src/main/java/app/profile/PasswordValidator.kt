/*
 * Handles the new-password field of the change-password form. Kind 0 copies typed text into
 * titleSubject. Any other kind maps a non-empty flag to a result on newPasswordErrorSubject.
 */
package app.profile

import app.ui.isValidPassword
import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class PasswordValidator(private val viewModel: ChangePasswordViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val it = value as CharSequence
                // The text is stored as a String, which the submit path and the confirmation check
                // read back later.
                viewModel.titleSubject.onNext(it.toString())
            }

            else -> {
                val it = value as Boolean
                val isValid = it
                // A non-empty field is checked with isValidPassword, and a null stored value
                // counts as valid. An empty field always yields the required error: "" gives
                // isValid false, so isSuccess is false.
                if (isValid) {
                    val password = viewModel.titleSubject.value
                    if (password != null && !password.isValidPassword()) {
                        viewModel.newPasswordErrorSubject.onNext(
                            validateResult(isSuccess = false, errorMessageId = R.string.password_invalid_error_message),
                        )
                    } else {
                        viewModel.newPasswordErrorSubject.onNext(
                            validateResult(isSuccess = isValid, errorMessageId = R.string.password_is_required),
                        )
                    }
                } else {
                    viewModel.newPasswordErrorSubject.onNext(
                        validateResult(isSuccess = isValid, errorMessageId = R.string.password_is_required),
                    )
                }
            }
        }
    }
}

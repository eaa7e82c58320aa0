/*
 * Drives the change-password form. Kind 0 runs on a submit signal, and any other kind validates
 * the confirmation field. On submit, it binds the three password-field streams to their
 * validators. When all three error subjects are valid, it builds ChangePasswordParams from the
 * session's language and currency, shows loading, and calls the repository. The success and error
 * handlers take the result from there.
 */
package app.profile

import app.base.LoadingState
import app.ui.allValid
import app.ui.isValidPassword
import app.ui.validateResult
import app.viewmodel.SwitchObserver
import com.evneren.eubet.R
import com.evneren.eubet.server.body.ChangePasswordParams
import io.reactivex.rxjava3.functions.Consumer

class ChangePasswordObserver(private val viewModel: ChangePasswordViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val it = value as Unit
                // messageSubject holds the current password, and its non-empty flag feeds
                // SwitchObserver kind 14.
                viewModel.bindToLifecycle(
                    viewModel.messageSubject.map { it.isNotEmpty() },
                    SwitchObserver(14, viewModel),
                )

                // titleSubject holds the new password, and PasswordValidator kind 1 checks its
                // non-empty flag.
                viewModel.bindToLifecycle(
                    viewModel.titleSubject.map { it.isNotEmpty() },
                    PasswordValidator(viewModel, 1),
                )

                // pageTitleSubject holds the confirmation, and the else branch of this class
                // checks its non-empty flag.
                viewModel.bindToLifecycle(
                    viewModel.pageTitleSubject.map { it.isNotEmpty() },
                    ChangePasswordObserver(viewModel, 1),
                )

                // The request is sent only when all three error subjects hold valid results;
                // otherwise this submit does nothing more.
                if (
                    listOf(
                        viewModel.passwordErrorSubject,
                        viewModel.newPasswordErrorSubject,
                        viewModel.confirmPasswordErrorSubject,
                    ).allValid()
                ) {
                    // Both values are null when the session has no currency, and they are passed
                    // on as null.
                    val lang = viewModel.sessionManager.currency?.selectedLanguage
                    val cur = viewModel.sessionManager.currency?.currency

                    ChangePasswordParams().apply {
                        this.language = lang
                        this.cur = cur
                        this.currentPassword = viewModel.messageSubject.value
                        this.newPassword = viewModel.titleSubject.value
                        this.newPasswordConfirmation = viewModel.pageTitleSubject.value
                        // Signed over the current password followed by the new one
                        this.signature =
                            viewModel.signatureManager.buildSignature(
                                viewModel.messageSubject.value.toString() + viewModel.titleSubject.value.toString(),
                            )
                    }.let { param ->
                        viewModel.state.onNext(LoadingState.DISPLAY_LOADING)
                        // Loading is shown before the call starts; ChangePasswordResponseHandler
                        // or ChangePasswordErrorHandler receives the outcome.
                        viewModel.subscribeResult(
                            viewModel.repo.changePassword(param),
                            onSuccess = ChangePasswordResponseHandler(viewModel),
                            onError = ChangePasswordErrorHandler(viewModel),
                        )
                    }
                }
            }

            else -> {
                // Any kind other than 0 expects a Boolean that is true when the confirmation field
                // is non-empty.
                val it = value as Boolean
                val isValid = it
                val confirmPassword = viewModel.pageTitleSubject.value
                // Checks run in order: first a confirmation failing isValidPassword, then a
                // mismatch with the new password. For example, "abc" against "abd", with both
                // passing isValidPassword, gives the not-match error.
                if (isValid && confirmPassword != null && !confirmPassword.isValidPassword()) {
                    viewModel.confirmPasswordErrorSubject.onNext(
                        validateResult(isSuccess = false, errorMessageId = R.string.password_invalid_error_message),
                    )
                } else if (isValid && viewModel.pageTitleSubject.value != viewModel.titleSubject.value) {
                    viewModel.confirmPasswordErrorSubject.onNext(
                        validateResult(
                            isSuccess = false,
                            errorMessageId = R.string.confirm_new_password_not_match_with_new_password,
                        ),
                    )
                } else {
                    // Reached when isValid is false, which gives the required error. It is also
                    // reached when the confirmation is null or passes both checks, which gives
                    // success.
                    viewModel.confirmPasswordErrorSubject.onNext(
                        validateResult(isSuccess = isValid, errorMessageId = R.string.password_is_required),
                    )
                }
            }
        }
    }
}

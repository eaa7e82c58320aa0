/*
 * Handles registration-screen values by label. Label 0 requests a registration OTP, 1 passes text
 * to username, 2 passes a formatted date to dob, and 3 and any other label turn a Boolean into the
 * username or email error. The OTP branch hooks the mobile field into RegisterFormObserver's
 * mobile error check once per instance. It then sends the request only if allValid accepts
 * mobileError.
 */
package app.auth

import app.base.FunctionAdapter
import app.base.LoadingState
import app.ui.allValid
import app.ui.formatDate
import app.ui.isValidEmail
import app.ui.isValidUsername
import app.ui.validateResult
import com.evneren.eubet.R
import com.evneren.eubet.server.body.GetRegisterOtpParams

class ValidationObserver(val viewModel: AuthViewModel2, val label: Int) : zh.b_2<Any?> {
    /**
     * Held per instance, so the mobile collector below starts at most once for each
     * ValidationObserver.
     */
    private var validationBound = false

    override fun a(value: Any?) {
        when (label) {
            0 -> {
                if (!validationBound) {
                    validationBound = true
                    val mobileCheck = viewModel.mobile.map(FunctionAdapter(8, EmptyTextFilterFive))
                    viewModel.collectFlow(mobileCheck, RegisterFormObserver(viewModel, 4))
                }
                // Only mobileError gates the OTP request.
                if (allValid(arrayListOf(viewModel.mobileError))) {
                    viewModel.state.f(LoadingState.DISPLAY_LOADING)
                    val request = GetRegisterOtpParams()
                    request.lang = viewModel.sessionManager.currency?.selectedLanguage
                    request.cur = viewModel.sessionManager.currency?.currency
                    request.mobile = viewModel.mobile.m()
                    // country takes the currency's id; with no currency, lang, cur and country are
                    // all null.
                    request.country = viewModel.sessionManager.currency?.id
                    // VerifyOtpResponseHandler takes the response and MobileErrorHandler the
                    // error.
                    viewModel.subscribeResult(
                        viewModel.repository.registerSendOtp(request),
                        VerifyOtpResponseHandler(viewModel),
                        MobileErrorHandler(viewModel),
                    )
                }
            }
            1 -> viewModel.username.f((value as CharSequence).toString())
            // The Long goes through formatDate with the pattern yyyy-MM-dd before it is stored.
            2 -> viewModel.dob.f(formatDate(value as Long, "yyyy-MM-dd"))
            // An empty username gives the required message, a non-empty one rejected by
            // isValidUsername gives the invalid message, and anything else gives a passing result.
            3 -> {
                val isValid = value as Boolean
                if (!isValid) {
                    viewModel.usernameError.f(
                        validateResult(
                            false,
                            errorMessageId = R.string.username_is_required,
                        ),
                    )
                } else if (viewModel.username.m()?.isValidUsername() == false) {
                    viewModel.usernameError.f(
                        validateResult(
                            false,
                            errorMessageId = R.string.username_invalid_error_message,
                        ),
                    )
                } else {
                    // isValid is true here, so the required message id is only carried along.
                    viewModel.usernameError.f(
                        validateResult(
                            isValid,
                            errorMessageId = R.string.username_is_required,
                        ),
                    )
                }
            }
            else -> {
                // A non-empty email rejected by isValidEmail returns early with the invalid
                // message.
                val isValid = value as Boolean
                if (isValid) {
                    if (viewModel.email.m()?.isValidEmail() == false) {
                        viewModel.emailError.f(
                            validateResult(
                                false,
                                errorMessageId = R.string.email_invalid_error_message,
                            ),
                        )
                        return
                    }
                }
                if (!isValid) {
                    viewModel.emailError.f(
                        validateResult(
                            false,
                            errorMessageId = R.string.email_is_required,
                        ),
                    )
                } else if (viewModel.email.m()?.isValidEmail() == false) {
                    viewModel.emailError.f(
                        validateResult(
                            false,
                            errorMessageId = R.string.email_invalid_error_message,
                        ),
                    )
                } else {
                    // Reached for a non-empty email that isValidEmail accepts, or for a null
                    // email, since == false excludes null.
                    viewModel.emailError.f(
                        validateResult(
                            isValid,
                            errorMessageId = R.string.email_is_required,
                        ),
                    )
                }
            }
        }
    }
}

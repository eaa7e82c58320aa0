/*
 * Handles the mobile step of OTP registration. Kind 0, on a submit signal, binds mobile validation
 * once, then requests an OTP if the mobile is valid. Any other kind maps an OTP non-empty flag
 * onto otpErrorSubject. The instance keeps state, so the one-time binding holds only while the
 * same object receives every submit.
 */
package app.profile

import app.base.LoadingState
import app.ui.allValid
import app.ui.validateResult
import com.evneren.eubet.R
import com.evneren.eubet.server.body.GetRegisterOtpParams
import io.reactivex.rxjava3.functions.Consumer

class RegisterObserver(private val viewModel: MobileVerificationViewModel, private val kind: Int) : Consumer<Any> {
    /**
     * Set on the first kind-0 call so that the mobile-input validation is bound once per instance,
     * not on every submit.
     */
    private var mobileValidationBound = false

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val it = value as Unit
                if (!mobileValidationBound) {
                    mobileValidationBound = true
                    viewModel.bindToLifecycle(
                        viewModel.mobileInputSubject.map { it.isNotEmpty() },
                        MobileValidator(viewModel, 1),
                    )
                }
                // Only mobileErrorSubject is checked, and the request is skipped while it holds an
                // invalid result.
                if (listOf(viewModel.mobileErrorSubject).allValid()) {
                    viewModel.state.onNext(LoadingState.DISPLAY_LOADING)

                    val param =
                        GetRegisterOtpParams().apply {
                            // Language, currency and country id are read from the session's
                            // currency object, and the user id from userCover; any of them may be
                            // null.
                            this.lang = viewModel.sessionManager.currency?.selectedLanguage
                            this.cur = viewModel.sessionManager.currency?.currency
                            this.mobile = viewModel.mobileInputSubject.value
                            this.country = viewModel.sessionManager.currency?.id
                            this.userId = viewModel.sessionManager.userCover?.userEncryptedId
                        }

                    // RegisterOtpHandler gets a successful reply and RegisterMobileErrorHandler a
                    // failure; loading was already shown above.
                    viewModel.subscribeResult(
                        viewModel.authRepo.getRegisterOtp(param),
                        onSuccess = RegisterOtpHandler(viewModel),
                        onError = RegisterMobileErrorHandler(viewModel),
                    )
                }
            }

            else -> {
                val it = value as Boolean
                val isValid = it
                viewModel.otpErrorSubject.onNext(
                    validateResult(isSuccess = isValid, errorMessageId = R.string.otp_is_required),
                )
            }
        }
    }
}

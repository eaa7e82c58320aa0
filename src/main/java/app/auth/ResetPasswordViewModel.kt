/*
 * Drives the reset password screen. Input subjects, resend labels and validation results are
 * exposed under their own names and under the aliases the form's consumers use. requestResetOtp
 * sends the contact for the chosen method. On success it stores the encrypted user id and verify
 * prefix and starts OtpCountdownTimer. isFormValid attaches validators to both contact fields and
 * then checks their results.
 */
package app.auth

import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.constant.ResetState
import app.core.SessionManager
import app.core.SignatureGenerator
import app.repository.AuthRepository
import app.ui.ValidateResult
import app.ui.allValid
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.body.SendResetPasswordOtpParam
import com.evneren.eubet.server.response.Currency

class ResetPasswordViewModel(
    application: Application,
    val repo: AuthRepository,
    val sessionManager: SessionManager,
    val signatureManager: SignatureGenerator
) : BaseViewModel(application) {

    val resetState = createSubject<ResetState>()
    val method = createSubject<String>()
    val currency = createSubject<Currency>()
    val isSubmitEnabled = createSubject<Boolean>()
    val resetTrigger = createPublishSubject<Unit>()

    val emailInput = createSubject<String>()
    val mobileInput = createSubject<String>()
    val otpInput = createSubject<String>()
    val passwordInput = createSubject<String>()
    val contactInput = createSubject<String>()
    val userEncryptedId = createSubject<String>()

    val mobileResendLabel = createSubject<String>()
    val emailResendLabel = createSubject<String>()
    val verifyPrefix = createSubject<String>()

    val mobileError = createSubject<ValidateResult>()
    val emailError = createSubject<ValidateResult>()
    val passwordError = createSubject<ValidateResult>()
    val confirmPasswordError = createSubject<ValidateResult>()
    val otpError = createSubject<ValidateResult>()

    val toastMessage2 = createPublishSubject<String>()
    val dismissEvent = createPublishSubject<Unit>()

    // The names the form's consumers use. The email field's text is mobileInput and the mobile
    // field's text is emailInput (see isFormValid and ResetPasswordConsumer 3).
    val repository get() = repo
    val usernameLiveData get() = mobileInput
    val languageLiveData get() = emailInput
    val codeLiveData get() = passwordInput
    val phoneNumberLiveData get() = contactInput
    val personalError get() = passwordError
    val conversionLoadingLiveData get() = confirmPasswordError
    val newPasswordError get() = confirmPasswordError
    val newPasswordConfirmationError get() = otpError
    val paymentMessageLiveData get() = toastMessage2
    val successTrigger get() = dismissEvent
    val otpTrigger get() = resetTrigger
    val postRefTrigger get() = retryTrigger

    fun requestOtp() = requestResetOtp()

    fun getFormIsValid() = isFormValid()

    fun requestResetOtp() {
        val postValue = SendResetPasswordOtpParam().apply {
            method = this@ResetPasswordViewModel.method.m()
            // Any method other than by_email, including null, sends emailInput as the contact.
            contact = if (method == "by_email") mobileInput.m() else emailInput.m()
        }

        state.f(LoadingState.DISPLAY_LOADING)

        // The id and prefix are stored only when present and only when checkResponse accepts the
        // reply. Each accepted reply starts a new timer. On error, when handleError returns true,
        // the first contact error is posted to emailError.
        subscribeResult(repo.sendOtp(postValue), onSuccess = {
            if (checkResponse(it)) {
                it.data?.userEncryptedId?.let { id -> userEncryptedId.f(id) }
                it.data?.verifyPrefix?.let { verifyPrefix.f(it) }
                OtpCountdownTimer(this@ResetPasswordViewModel, postValue).start()
            }
        }, onError = {
            if (handleError(it)) it.error?.let { error -> postFirstError(emailError, error.contact) }
        })
    }

    fun isFormValid(): Boolean {
        // The check passes when the text is non-empty or the method is by_email, so the field that
        // is not in use never fails. For example, method by_mobile with empty text fails.
        collectFlow(emailInput.map { it.isNotEmpty() || method.m() == "by_email" }, ResetPasswordObserver(this, 2))

        collectFlow(mobileInput.map { it.isNotEmpty() || method.m() == "by_mobile" }, ResetPasswordConsumer(this, 4))

        // The answer rests on emailError and mobileError as they stand when allValid runs.
        return allValid(arrayListOf(emailError, mobileError))
    }

}

/*
 * Holds the observable state of a mobile verification screen: the number, currency, masked number,
 * code prefix, reference id, message text, two validation results and submit, refresh and
 * countdown streams. It has no methods, so outside handlers both fill and read these subjects.
 */
package app.profile

import android.app.Application
import app.base.BaseViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.AccountRepository
import app.repository.AuthRepository
import app.ui.ValidateResult
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.Currency

class MobileVerificationViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val authRepo: AuthRepository,
    private val accRepo: AccountRepository,
    val eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {

    val mobileNumber = createSubject<String>()
    val currency = createSubject<Currency?>()
    val maskedMobile = createSubject<String>()
    val verificationCodeText = createSubject<String>()
    val referenceIdText = createSubject<String>()
    val messageText = createSubject<String>()
    val mobileValidation = createSubject<ValidateResult>()
    val codeValidation = createSubject<ValidateResult>()
    val submitEvent = createPublishSubject<Unit>()

    /** Other names the handlers use for the streams above. */
    val mobileInputSubject get() = mobileNumber
    /**
     * mobileInputSubject, mobileNumberState and phoneNumber all return the one mobileNumber
     * subject, so writing through any of these names reaches every subscriber of the others.
     */
    val mobileNumberState get() = mobileNumber
    /**
     * Both error names read mobileValidation, which phoneValid also returns.
     */
    val mobileErrorSubject get() = mobileValidation
    val mobileValidateState get() = mobileValidation
    val otpErrorSubject get() = codeValidation
    val verifyPrefixSubject get() = verificationCodeText
    /**
     * Like verifyPrefixSubject, this is verificationCodeText itself.
     */
    val currentCountryCode get() = verificationCodeText
    val phoneNumber get() = mobileNumber
    /**
     * areaCode is referenceIdText under another name.
     */
    val areaCode get() = referenceIdText
    val phoneValid get() = mobileValidation
    val codeValid get() = codeValidation
    /**
     * loadingSubject is submitEvent itself, so anything pushed as loading also reaches submitEvent
     * subscribers.
     */
    val loadingSubject get() = submitEvent
    /**
     * Unlike the names above, refreshSubject and countdownText are separate subjects of their own.
     */
    val refreshSubject = createPublishSubject<Unit>()
    val countdownText = createSubject<String>()
}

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

/**
 * Mobile verification state is held as streams; MobileVerifyErrorHandler writes field errors into
 * mobileValidation and codeValidation.
 */
class MobileVerificationViewModel(
    application: Application,
    private val sessionManager: SessionManager,
    private val authRepo: AuthRepository,
    private val accRepo: AccountRepository,
    private val eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {

    val mobileNumber = createSubject<String>()
    val currency = createSubject<Currency?>()
    val maskedMobile = createSubject<String>()
    val verificationCodeText = createSubject<String>()
    val referenceIdText = createSubject<String>()
    val messageText = createSubject<String>()
    val mobileValidation = createSubject<ValidateResult>()
    val codeValidation = createSubject<ValidateResult>()
    /**
     * submitEvent carries no data and only signals a submit.
     */
    val submitEvent = createPublishSubject<Unit>()
}

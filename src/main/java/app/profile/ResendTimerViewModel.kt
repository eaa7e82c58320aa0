package app.profile

import android.app.Application
import android.os.CountDownTimer
import app.base.BaseViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.ValidateResult
import app.ui.createPublishSubject
import app.ui.createSubject

/**
 * Shared with ProfileUpdateHandler and VerificationErrorHandler, which drive its timer,
 * resendEvent and stateResult.
 */
class ResendTimerViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepository,
    val eventSubscribeManager: EventPublisher
) : BaseViewModel(application) {

    val phoneNumber = createSubject<String>()

    val otpCode = createSubject<String>()

    val referenceId = createSubject<String>()

    val stateResult = createSubject<ValidateResult>()

    /**
     * An absent timer here skips the cancel in ProfileUpdateHandler.
     */
    val resendTimer = createSubject<CountDownTimer>()
    val countdownText = createSubject<String>()

    val resendEvent = createPublishSubject<Unit>()

}

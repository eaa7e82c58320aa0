package app.profile

import android.app.Application
import android.os.CountDownTimer
import app.base.BaseViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.ValidateResult
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.account.VerifyMobileInput
import app.settings.handler.ActionConsumer
import app.ui2.UiActionConsumer
import io.reactivex.rxjava3.functions.Consumer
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

    /** The resend text is enabled once the countdown has finished. */
    val isEnableResendButton = createBehaviorSubject(false)

    /** The dialog closes on resendEvent, which ProfileUpdateHandler fires after a verified code. */
    val dismissEvent get() = resendEvent

    /**
     * Opening the dialog and tapping the resend text request a code (TacSubmitConsumer kind 0);
     * the typed code goes to referenceId (UiActionConsumer kind 15) and verify submits it
     * (ActionConsumer kind 25); close dismisses.
     */
    fun inputBindings(input: VerifyMobileInput) {
        disposeBag.accept(input.disposeBag())
        bindInput(input.tacCodeChanges(), UiActionConsumer(15, this))
        bindInput(input.onInit(), TacSubmitConsumer(this, 0))
        bindInput(input.resendTimerText(), TacSubmitConsumer(this, 0))
        bindInput(input.verifyClicks(), ActionConsumer(25, this))
        bindInput(input.closeClicks(), Consumer { resendEvent.accept(Unit) })
    }

}

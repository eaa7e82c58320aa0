package app.profile

import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.ui.allValid
import app.viewmodel.SwitchObserver
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.ValidateResult
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.util.DisposeBag

/**
 * Input and its validation result are separate streams; RootResponseSuccessHandler fires
 * closeEvent after a successful response.
 */
class ProfileViewModel3(application: Application, val sessionManager: SessionManager, val repository: AccountRepository) : BaseViewModel(application) {
    val inputState = createSubject<String>()

    val inputValidateState = createSubject<ValidateResult>()

    val closeEvent = createPublishSubject<Unit>()

    /** The bag the email check was last bound into; a new screen brings a new bag. */
    private var emailValidationBag: DisposeBag? = null

    /** Other names the dispatchers and the dialog use for the two streams above. */
    val email get() = inputState
    val messageState get() = inputState
    val emailError get() = inputValidateState
    val emailErrorSubject get() = inputValidateState

    fun onEmailChanged(text: CharSequence) = inputState.accept(text.toString())

    /**
     * Validates the email (SwitchObserver kind 19) and, when it passes, asks the server to send
     * the verification email; closeEvent fires on success.
     */
    fun verifyEmail() {
        if (emailValidationBag !== disposeBag.value) {
            emailValidationBag = disposeBag.value
            bindToLifecycle(inputState.map { it.isNotEmpty() }, SwitchObserver(19, this))
        }
        if (listOf(inputValidateState).allValid()) {
            state.accept(LoadingState.DISPLAY_LOADING)
            subscribeResult(
                repository.verifyEmail(sessionManager.currency?.selectedLanguage, sessionManager.currency?.currency, inputState.value),
                RootResponseSuccessHandler(this),
                ErrorInfoHandler(this)
            )
        }
    }

    fun closePopup() = closeEvent.accept(Unit)
}

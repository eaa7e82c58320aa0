package app.profile

import android.app.Application
import app.base.BaseViewModel
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.ValidateResult
import app.ui.createPublishSubject
import app.ui.createSubject

/**
 * Input and its validation result are separate streams; RootResponseSuccessHandler fires
 * closeEvent after a successful response.
 */
class ProfileViewModel3(application: Application, val sessionManager: SessionManager, val repository: AccountRepository) : BaseViewModel(application) {
    val inputState = createSubject<String>()

    val inputValidateState = createSubject<ValidateResult>()

    val closeEvent = createPublishSubject<Unit>()
}

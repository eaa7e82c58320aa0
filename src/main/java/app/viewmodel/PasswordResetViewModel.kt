package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.repository.ApiRepository
import app.rx.BehaviorRelay
import app.ui.ValidateResult
import app.ui.createSubject

/**
 * Holds the entered email and the validation result of the reset request.
 */
open class PasswordResetViewModel(application: Application, protected val repository: ApiRepository) : BaseViewModel(application) {
    val emailInput: BehaviorRelay<String> = createSubject()
    val resetResult: BehaviorRelay<ValidateResult> = createSubject()
}

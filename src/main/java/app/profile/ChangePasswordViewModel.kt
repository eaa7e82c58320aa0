/*
 * Holds the change password screen state. The input callbacks write the current, new and
 * confirmation text into three subjects. Error handlers such as ChangePasswordErrorHandler write
 * field errors into three matching subjects.
 */
package app.profile

import android.app.Application
import app.base.BaseViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.core.SignatureGenerator
import app.repository.AccountRepository
import app.ui.ValidateResult
import app.ui.createSubject

class ChangePasswordViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepository,
    val signatureManager: SignatureGenerator,
    val eventSubscribeManager: EventPublisher
) : BaseViewModel(application) {
    /**
     * The current password text is kept in messageSubject, the new password in titleSubject and
     * the confirmation in pageTitleSubject. The callbacks below fill them in that order.
     */
    val messageSubject: ni.a_2<String> = createSubject()
    val titleSubject: ni.a_2<String> = createSubject()
    val pageTitleSubject: ni.a_2<String> = createSubject()

    val passwordErrorSubject: ni.a_2<ValidateResult> = createSubject()
    val newPasswordErrorSubject: ni.a_2<ValidateResult> = createSubject()
    val confirmPasswordErrorSubject: ni.a_2<ValidateResult> = createSubject()

    /** LoadingActionConsumer kind 14 reads the current password and its error under these names. */
    val password get() = messageSubject
    val passwordError get() = passwordErrorSubject

    /**
     * Each callback converts the editor text to a String before accepting it into its subject.
     */
    fun onCurrentPasswordChanged(text: CharSequence) = messageSubject.accept(text.toString())
    fun onNewPasswordChanged(text: CharSequence) = titleSubject.accept(text.toString())
    fun onConfirmNewPasswordChanged(text: CharSequence) = pageTitleSubject.accept(text.toString())

    /** Validates the three fields and sends the change when all pass (ChangePasswordObserver kind 0). */
    fun changePassword() = ChangePasswordObserver(this, 0).accept(Unit)
}

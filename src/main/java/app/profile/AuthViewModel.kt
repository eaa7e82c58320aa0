/*
 * Holds the state of an auth dialog: a subject for the verification reward, plus subjects that
 * signal close, password, new-password, mobile and OTP steps. Handlers such as ErrorHandler and
 * ResponseHandler reach the dialog through this view model's members.
 */
package app.profile

import android.app.Application
import app.base.BaseViewModel
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.VerifyReward

class AuthViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: AccountRepository,
) : BaseViewModel(application) {
    val verifyRewardSubject = createSubject<VerifyReward>()

    val closeSubject = createPublishSubject<Unit>()
    val passwordSubject = createPublishSubject<Unit>()
    val newPasswordSubject = createPublishSubject<Unit>()
    val mobileSubject = createPublishSubject<String>()
    val otpSubject = createPublishSubject<Unit>()

    /** The dialog reads its outputs through output, and LoadingActionConsumer kind 17 the reward. */
    val output get() = this
    /**
     * Returns the same subject object as verifyRewardSubject, so both names read one stream.
     */
    val verifyRewardEvent get() = verifyRewardSubject
}

package app.profile

import android.app.Application
import app.base.BaseViewModel
import app.base.DropdownField
import app.base.GenderData
import app.base.SelectionResult
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.ValidateResult
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.MyProfileDataCover

/**
 * Holds the profile screen state; AccountErrorHandler and ProfileRefreshHandler2 write into its
 * subjects and publish through eventSubscribeManager.
 */
class ProfileViewModel2(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepository,
    val eventSubscribeManager: EventPublisher
) : BaseViewModel(application) {

    val profile = createSubject<MyProfileDataCover>()
    val username = createSubject<String>()
    val email = createBehaviorSubject<String>("")
    val verificationError = createSubject<ValidateResult>()
    val dobError = createSubject<ValidateResult>()
    val usernameError = createSubject<ValidateResult>()
    val codeError = createSubject<ValidateResult>()
    val userList = createSubject<ArrayList<GenderData>>()
    /**
     * Seeded with an empty GenderData so a value exists before any user list arrives; readers must
     * allow both fields to be empty.
     */
    val selectedUser = createBehaviorSubject<GenderData>(GenderData("", ""))
    val loadingFlag = createBehaviorSubject<Boolean>(false)
    val savingFlag = createBehaviorSubject<Boolean>(false)
    val updatingFlag = createBehaviorSubject<Boolean>(false)
    val submittedFlag = createBehaviorSubject<Boolean>(false)
    val refreshEvent = createSubject<SelectionResult>()

    /**
     * These events have no seed value, unlike the flags above.
     */
    val toastEvent = createPublishSubject<String>()
    val finishEvent = createPublishSubject<Unit>()
    val clearEvent = createPublishSubject<Unit>()
    val navigateEvent = createPublishSubject<Unit>()

    val errorEvent = createPublishSubject<String>()

    val resultEvent = createPublishSubject<DropdownField>()

}

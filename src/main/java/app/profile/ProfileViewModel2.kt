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
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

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
    val dob = createSubject<String>()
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

    /** The profile form's fields other than username and date of birth. */
    val fullName = createSubject<String>()
    val mobile = createSubject<String>()
    val currency = createSubject<String>()
    val gender = createSubject<String>()
    val genderError = createSubject<String>()
    val hideKeyboard = createPublishSubject<Unit>()
    val backPressed = createPublishSubject<Unit>()
    /** The birth date on file when its field is tapped, for the date picker (DispatchConsumer kind 27). */
    val dobClick = createPublishSubject<String>()

    /** The update is offered while username, date of birth or gender is still missing. */
    val isUpdateEnabled get() = submittedFlag
    val errorMessage get() = toastEvent
    val closePage get() = finishEvent

    /** What MyProfileFragment hands the view model: its bag, gender choices and view events. */
    interface Input {
        fun getDisposeBag(): DisposeBag
        fun getGenderList(): Observable<ArrayList<GenderData>>
        fun getViewCreated(): Observable<Unit>
        fun getFullNameChange(): Observable<CharSequence>
        fun getEmailChange(): Observable<CharSequence>
        fun getMobileChange(): Observable<CharSequence>
        fun getMessage(): Observable<String>
        fun getDobClick(): Observable<Unit>
        fun getGenderClick(): Observable<Unit>
        fun getUpdateClick(): Observable<Unit>
    }

    /**
     * The view's set-up copies the stored profile in (ProfileDataRefresher kind 0) and the fields
     * follow it; the name field is the full name the update sends; gender opens the dropdown
     * (ProfileDataRefresher kind 1), whose pick comes back on the event bus (MobileVerificationRouter
     * kind 1); update validates and sends (ProfileSubmitHandler kind 1).
     */
    fun setupInput(input: Input) {
        disposeBag.accept(input.getDisposeBag())
        bindInput(profile, Consumer { data ->
            data.user?.username?.let { username.accept(it) }
            // The gender on file is the one the update sends back unless another is picked.
            data.user?.gender?.let { code -> selectedUser.accept(userList.value?.firstOrNull { it.id == code } ?: GenderData(code, code)) }
            sessionManager.homeCover?.user?.email?.let { email.accept(it) }
            sessionManager.homeCover?.user?.mobile?.let { mobile.accept(it) }
            sessionManager.currency?.currency?.let { currency.accept(it) }
        })
        bindInput(selectedUser, Consumer { selected -> selected.label?.takeIf { it.isNotEmpty() }?.let { gender.accept(it) } })
        bindInput(input.getGenderList(), ProfileSubmitHandler(this, 0))
        bindInput(input.getViewCreated(), ProfileDataRefresher(this, 0))
        bindInput(input.getFullNameChange(), Consumer { fullName.accept(it.toString()) })
        bindInput(input.getGenderClick(), ProfileDataRefresher(this, 1))
        bindInput(eventSubscribeManager.eventSubject, MobileVerificationRouter(this, 1))
        bindInput(input.getDobClick(), Consumer { dobClick.accept(dob.value.orEmpty()) })
        bindInput(input.getUpdateClick(), ProfileSubmitHandler(this, 1))
    }

}

/*
 * Loads the user's profile and spreads it over the screen's streams: which screen to show, the
 * username, the verification flags, the milestones, a derived reward status and the pending claim
 * flag. loadProfile reads language and currency from the session and sets the loading state. It
 * then subscribes to the repository call. An accepted response is stored in the session before
 * anything is published, and failures go to handleError.
 */
package app.profile

import android.app.Application
import app.account.MyProfileFragment
import app.account.MyReferralFragment
import app.base.BaseViewModel
import app.base.LoadingState
import app.base.WebViewData
import app.core.EventPublisher
import app.core.SessionManager
import app.model.RewardStatus
import screen.ScreenType
import navigation.NavigationState
import app.repository.AccountRepository
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.VerificationMilestoneData

class ProfileViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val accountRepo: AccountRepository,
    val eventManager: EventPublisher,
) : BaseViewModel(application) {

    val rewardStatus = createSubject<RewardStatus>()
    val isReferral = createSubject<Boolean>()
    val navigationSubject = createSubject<NavigationState>()
    val username = createBehaviorSubject("-")
    val verifyMobile = createSubject<Boolean>()
    val mobileVerified = createBehaviorSubject(false)
    val emailVerified = createBehaviorSubject(false)
    val milestones = createSubject<ArrayList<VerificationMilestoneData>>()
    val pendingClaimed = createBehaviorSubject(false)
    val verifyEmailEvent = createPublishSubject<Unit>()
    val verifyMobileEvent = createPublishSubject<Unit>()
    val claimEvent = createPublishSubject<Unit>()
    val messageEvent = createPublishSubject<String>()
    val webViewEvent = createPublishSubject<WebViewData>()
    val verifyLinkSubject = createPublishSubject<String>()
    val addMobileSubject = createPublishSubject<Unit>()


    fun loadProfile() {

        // Either value is null when the session has no currency data, and it is passed on as null.
        val language = sessionManager.getCurrency()?.selectedLanguage
        val currency = sessionManager.getCurrency()?.currency

        state.accept(LoadingState.LOADING)
        subscribeResult(
            accountRepo.getMyProfile(language, currency),
            { response -> // onSuccess
                if (!checkResponse(response)) return@subscribeResult
                // Stored before any stream below emits, so the session already holds the new data
                // when subscribers react.
                sessionManager.myProfileData = response.data

                // Only an explicit false picks MY_PROFILE. A true value, or isReferral never given
                // a value, picks REFERRAL.
                val target =
                    if (isReferral.value == false)
                        NavigationState(
                            ScreenType.MY_PROFILE,
                            MyProfileFragment()
                        )
                    else
                        NavigationState(
                            ScreenType.REFERRAL,
                            MyReferralFragment()
                        )

                navigationSubject.accept(target)
                // Without a username the subject keeps its previous value, which starts as "-".
                response.data?.user?.username?.let {
                    username.accept(it)
                }

                // Each flag compares with true, so missing data or a null field publishes false.
                emailVerified.accept(response.data?.isEmailVerified == true)
                verifyMobile.accept(response.data?.verifyMobile == true)
                mobileVerified.accept(response.data?.isMobileVerified == true)
                response.data?.verificationMilestoneData?.let {
                    milestones.accept(it)
                }
                // The first matching branch wins. With rewardClaimed true the status is CLAIMED
                // whatever the flags are. With either flag false it is VERIFY. If data is null, or
                // a flag is null while neither is false, no earlier branch matches and the else
                // gives REWARD.
                val status = when {
                    response.data?.rewardClaimed == true -> RewardStatus.CLAIMED

                    response.data?.isEmailVerified == false ||
                            response.data?.isMobileVerified == false -> RewardStatus.VERIFY

                    // Both verified: the reward waits until every milestone is reached.
                    response.data?.isEmailVerified == true &&
                            response.data?.isMobileVerified == true -> {
                        // A milestone is pending when its value differs from its total. For
                        // example, value 2 of total 3 gives PROGRESSING. A null entry compares
                        // null with null, so it counts as reached, and a null list leaves this
                        // null, which leads to REWARD.
                        val hasPendingMilestone = response.data?.verificationMilestoneData
                            ?.filter { it?.value != it?.total }
                            ?.any()
                        if (hasPendingMilestone == true) {
                            RewardStatus.PROGRESSING
                        } else {
                            RewardStatus.REWARD
                        }
                    }

                    else -> RewardStatus.REWARD
                }

                rewardStatus.accept(status)
                // Published last, after the reward status, and false unless the data says true.
                pendingClaimed.accept(response.data?.pendingClaimed == true)
            },
            { info -> // onFailure
                handleError(info)
            })
    }



}

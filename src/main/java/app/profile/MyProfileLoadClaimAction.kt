/*
 * Runs one of two profile actions, chosen by the mode number: claim the verification reward
 * through the account repository, or open the profile screen.
 */
package app.profile

import app.base.LoadingState
import com.evneren.eubet.server.body.ClaimVerificationParam
import app.account.MyProfileFragment
import navigation.NavigationState
import screen.ScreenType

// i == 0: claim the verification reward; any other value: open the profile page
class MyProfileLoadClaimAction(private val owner: ProfileViewModel, private val i: Int) : zh.b_2<Any> {
    override fun a(any: Any) {
        when (i) {
            0 -> {
                // Loading is shown before the request starts. The request and its two handlers,
                // ProfileRefreshHandler and ProfileErrorHandler, are passed to subscribeApi.
                owner.state.f(LoadingState.DISPLAY_LOADING)
                // The encrypted user id is null when userCover or its id is null.
                owner.subscribeApi(
                    owner.accountRepo.claimVerificationReward(
                        ClaimVerificationParam(
                            userEncryptedId = owner.sessionManager.userCover?.userEncryptedId
                        )
                    ),
                    ProfileRefreshHandler(owner),
                    ProfileErrorHandler(owner)
                )
            }
            else -> {
                // Skipped when navigationSubject already reports MY_PROFILE as its page.
                if (owner.navigationSubject.m()?.page != ScreenType.MY_PROFILE) {
                    val destinationFragment = MyProfileFragment()
                    owner.navigationSubject.f(
                        NavigationState(
                            page = ScreenType.MY_PROFILE,
                            frag = destinationFragment
                        )
                    )
                }
            }
        }
    }
}

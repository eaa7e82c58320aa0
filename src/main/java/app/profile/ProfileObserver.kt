/*
 * Routes profile-screen signals by kind: 0 forwards a referral flag, 1 reloads the profile, and
 * any other kind starts email verification. Email verification either asks for an email or sends a
 * request through accountRepo.
 */
package app.profile

import app.base.LoadingState
import com.evneren.eubet.server.response.HomeCover
import io.reactivex.rxjava3.functions.Consumer

class ProfileObserver(private val viewModel: ProfileViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val it = value as Boolean
                viewModel.isReferral.onNext(it)
            }

            1 -> {
                val it = value as Unit
                viewModel.loadProfile()
            }

            else -> {
                val it = value as Unit
                val checkEmail: HomeCover? = viewModel.sessionManager.homeCover
                // A missing cover, user or email counts as empty, so the email-entry event fires
                // instead of a request.
                var isEmailEmpty = checkEmail?.user?.email.isNullOrEmpty()

                if (isEmailEmpty) {
                    viewModel.verifyEmailEvent.onNext(Unit)
                } else {
                    // Language and currency come from the session and may be null.
                    val lang = viewModel.sessionManager.currency?.selectedLanguage
                    val cur = viewModel.sessionManager.currency?.currency

                    // Loading is shown before the request; ProfileMessageHandler or
                    // ProfileLoadErrorHandler then receives the result.
                    viewModel.state.onNext(LoadingState.DISPLAY_LOADING)
                    viewModel.subscribeResult(
                        viewModel.accountRepo.verifyEmail(lang, cur),
                        onSuccess = ProfileMessageHandler(viewModel),
                        onError = ProfileLoadErrorHandler(viewModel),
                    )
                }
            }
        }
    }
}

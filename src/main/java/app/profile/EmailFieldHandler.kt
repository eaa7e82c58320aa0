/*
 * Handles two profile events by kind. Kind 0 starts email verification: with no user email it
 * fires finishEvent; otherwise it shows loading and subscribes AccountRepository.verifyEmail,
 * sending success to RootResponseMessageHandler and failure to ErrorInfoHandler2. Any other kind
 * copies the text input into username.
 */
package app.profile

import app.base.LoadingState
import app.repository.AccountRepository
import io.reactivex.rxjava3.functions.Consumer

class EmailFieldHandler(val host: ProfileViewModel2, val kind: Int): Consumer<Any> {
    override fun accept(input: Any) = when (kind) {
        0 -> run {
            // isNullOrEmpty covers a missing home cover, user or email as well as an empty
            // address.
            if ((host.sessionManager.homeCover?.user?.email).isNullOrEmpty()) {
                host.finishEvent.accept(Unit)
            } else {
                // Language and currency come from the session's currency settings; when those
                // settings are null, both values are sent as null.
                val (lang, curr) = host.sessionManager.currency?.let {
                    it.selectedLanguage to it.currency
                } ?: (null to null)
                host.state.accept(LoadingState.DISPLAY_LOADING)
                host.subscribeResult(
                    AccountRepository.verifyEmail(lang, curr),
                    RootResponseMessageHandler(host),
                    ErrorInfoHandler2(host)
                )
            }
        }

        else -> run {
            host.username.accept((input as CharSequence).toString())
        }

    }
}

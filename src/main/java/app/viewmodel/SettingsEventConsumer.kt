/*
 * Handles two Unit signals for HomeViewModel, picked by kind: kind 0 emits the stored
 * IS_CUSTOM_NAME_AND_ICON flag to showBiometricPrompt, and any other kind logs out. Logout sends
 * the session's currency and language and shows loading before the request. The result goes to
 * ClearCacheHandler and errors go to SettingsErrorHandler.
 */
package app.viewmodel

import app.base.LoadingState
import com.evneren.eubet.server.body.LogoutParams
import io.reactivex.rxjava3.functions.Consumer

class SettingsEventConsumer(
    private val kind: Int,
    private val owner: HomeViewModel,
) : Consumer<Unit> {
    override fun accept(o: Unit) {
        when (kind) {
            0 -> owner.showBiometricPrompt.onNext(owner.sharedPreference.getBoolean("IS_CUSTOM_NAME_AND_ICON"))
            else -> {
                val param = LogoutParams().apply {
                    cur = owner.sessionManager.getCurrency()?.currency
                    language = owner.sessionManager.getCurrency()?.selectedLanguage
                }

                owner.state.onNext(LoadingState.DISPLAY_LOADING)

                val respond = owner.mainRepository.logout(param)
                owner.subscribeResult(respond, ClearCacheHandler(owner), SettingsErrorHandler(owner))
            }
        }
    }
}

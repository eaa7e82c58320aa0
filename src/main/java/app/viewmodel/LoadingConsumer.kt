/*
 * Drives HomeViewModel's startup loading and sign-up path, with kind picking the branch. Kind 0
 * treats the incoming value as a network flag, sets DISPLAY_LOADING and hands the view model's
 * dispose bag to oneSignalManager. It then either marks the manager subscribed or sets its
 * subscribe state. Any other kind checks connectivity and the saved push setting.
 */
package app.viewmodel

import app.base.LoadingState
import com.evneren.eubet.R
import com.onesignal.OneSignal
import zh.b_2

class LoadingConsumer(
    private val owner: HomeViewModel,
    private val kind: Int // 0 = boolean flag, 1 = network check
) : b_2<Any?> {
    override fun a(any: Any?) {
        when (kind) {
            0 -> {
                // Maintenance is signalled when OneSignal is uninitialized, yet the loading
                // steps below still run.
                if (!OneSignal.isInitialized) {
                    owner.showMaintenance.f(Unit)
                }
                // A null or non-Boolean value makes this cast throw.
                val hasNetwork = any as Boolean
                val oneSignalManager = owner.oneSignalManager
                if (hasNetwork) {
                    owner.state.f(LoadingState.DISPLAY_LOADING)
                    // The !! throws when disposeBag.m() yields null, before oneSignalManager is
                    // touched.
                    val bag = owner.disposeBag.m()!!
                    oneSignalManager.disposeBags.f(bag)
                    oneSignalManager.isSubscribed = true
                    oneSignalManager.unitSubject.f(Unit)
                } else {
                    owner.state.f(LoadingState.DISPLAY_LOADING)
                    val bag = owner.disposeBag.m()!!
                    oneSignalManager.disposeBags.f(bag)
                    oneSignalManager.subscribeStateSubject.f(true)
                }
            }
            else -> {
                // isLoading3 is set before the connectivity check, so ResultConsumer's profile
                // refresh later treats this flow as active.
                owner.isLoading3.f(true)

                if (owner.networkManager.isConnected()) {
                    // Only an exact true counts as subscribed; false or null sends the flow to
                    // showForceUpdate instead.
                    val subscribed = owner.sessionManager.getSubscribePushNotification() == true
                    if (subscribed) {
                        owner.showSignUp.f(Unit)
                    } else {
                        owner.showForceUpdate.f(true)
                    }
                } else {
                    owner.messageId.f(R.string.network_error)
                }
            }
        }
    }
}

/*
 * After a successful saving-wallet refresh call, broadcasts REFRESH_SAVING_INFO and calls
 * retryTrigger with Unit.
 */
package app.wallet

import com.evneren.eubet.server.response.RootResponse
import app.core.ActionIntent
import app.core.EventType

class RefreshSavingHandler(private val owner: SavingWalletViewModel3) : (RootResponse) -> Unit {

    override fun invoke(it: RootResponse) {
        val currentOwner = owner
        if (currentOwner.checkResponse(it, toast = true)) {
            // Nothing is published or triggered when checkResponse fails.
            owner.eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_SAVING_INFO))
            owner.retryTrigger.f(Unit)
        }
    }
}

/*
 * After checkResponse accepts the reply, publishes a REFRESH_SAVING_INFO event first and then
 * fires the owner's retryTrigger; a rejected reply does neither.
 */
package app.wallet

import app.core.ActionIntent
import app.core.EventType
import com.evneren.eubet.server.response.RootResponse

class SavingRefreshHandler(
    val owner: SavingWalletViewModel2,
) : (RootResponse) -> Unit {
    override fun invoke(it: RootResponse) {
        if (owner.checkResponse(it)) {
            owner.eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_SAVING_INFO))
            owner.retryTrigger.f(Unit)
        }
    }
}

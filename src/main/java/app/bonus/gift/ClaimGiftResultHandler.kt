/*
 * Handles a random bonus gift claim response by letting handleResponse judge it against
 * data.claimSuccess. Only when that returns true are the session's cached randomBonusGifts marked
 * as success content and passed on to randomBonusGiftsEvent.
 */
package app.bonus.gift

import com.evneren.eubet.server.response.JsonClaimRandomBonusGift
import kotlin.jvm.internal.Lambda

internal class ClaimGiftResultHandler(
    private val viewModel: HomeViewModel2,
) : Lambda<Unit>(1), Function1<JsonClaimRandomBonusGift, Unit> {
    override fun invoke(response: JsonClaimRandomBonusGift) {
        // A null data or null claimSuccess makes success false, the same as an explicit false.
        val isHandled =
            viewModel.handleResponse(
                response,
                success = response.data?.claimSuccess == true,
            )
        if (isHandled) {
            viewModel.sessionManager.homeCover
                ?.randomBonusGifts
                ?.isSuccessContent = true
            // homeCover is read again here, so if it or randomBonusGifts is null nothing is
            // emitted.
            viewModel.sessionManager.homeCover
                ?.randomBonusGifts
                ?.let(viewModel.randomBonusGiftsEvent::f)
        }
    }
}

/*
 * Checks a claim response through handleResponse, with showError set and success taken from
 * data.claimSuccess, and only when that returns true hands false to bannerLoading.
 */
package app.bonus.gift

import com.evneren.eubet.server.response.JsonClaimRandomBonusGift
import kotlin.jvm.internal.Lambda

internal class ClaimGiftSuccessHandler(
    private val viewModel: HomeViewModel2,
) : Lambda<Unit>(1), Function1<JsonClaimRandomBonusGift, Unit> {
    override fun invoke(response: JsonClaimRandomBonusGift) {
        val isHandled = viewModel.handleResponse(
            response,
            success = response.data?.claimSuccess == true,
            showError = true,
        )
        if (isHandled) {
            viewModel.bannerLoading.f(false)
        }
    }
}

/*
 * Handles promotion taps for PromotionViewModel by constructor index. Index 0 shows a promo's
 * detail. Any other index applies the promo at the given position: it checks login, the item and
 * the session's promotionTransfer flag, then calls applyPromotion with CloseButtonPresenter and
 * PromotionErrorCallback as the result handlers.
 */
package app.viewmodel

import com.evneren.eubet.server.body.ApplyPromotionParam
import com.evneren.eubet.server.response.PromoArr
import app.base.LoadingState
import app.repository.ApiRepository

class PromoSelectHandler(
    private val index: Int,
    private val owner: PromotionViewModel
) : zh.b_2<Any> {

    override fun a(value: Any) {
        val vm = owner
        when (index) {
            0 -> vm.promoDetail.f(value as PromoArr)
            else -> {
                // The value must be an Int position, or the cast throws.
                val position = value as Int

                if (vm.loggedIn.m() == false) {
                    vm.loginRequired.f(Unit)
                    return
                }

                // An out-of-range position, or an empty list, stops here.
                val item = vm.promoArrs.m()?.getOrNull(position) ?: return
                val session = vm.session
                val transfer = session.homeCover?.promotionTransfer

                // When promotionTransfer is true, no API call is made. Null or false falls through
                // to the apply request.
                if (transfer == true) {
                    vm.refreshRequested.f(item)
                    return
                }

                val promoId = item.promotionId ?: return
                // The ID is parsed and printed again, so "007" is sent as "7". Text that is not an
                // integer makes toInt() throw NumberFormatException.
                val params = ApplyPromotionParam().apply { this.promotionId = promoId.toInt().toString() }

                vm.state.f(LoadingState.DISPLAY_LOADING)
                vm.subscribeTo(
                    vm.repository.applyPromotion(params),
                    CloseButtonPresenter(vm),
                    PromotionErrorCallback(vm)
                )
            }
        }
    }
}

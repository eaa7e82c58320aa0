package app.wallet

import android.app.Application
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.base.BaseViewModel
import app.core.SessionManager
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.PromoArr
import deposit.DepositFragment
import deposit.PromoTransferFragment
import deposit.WithdrawFragment
import deposit.BankFragment
import app.model.FundsAction

class DepositViewModel(application: Application, val sessionManager: SessionManager) : BaseViewModel(application){

    val navigationTarget: ni.a_2<FundsAction> = createSubject()
    val promoArr: ni.a_2<PromoArr> = createSubject()
    val fragmentNavigation: ni.a_2<Fragment> = createSubject()
    val isPromoVisible: ni.a_2<Boolean> = createSubject()
    val isLoading5: ni.a_2<Boolean> = createSubject()

    // What WalletContainerActivity observes: the tab to mark, the tabs shown (set by
    // CallbackDispatcher2 kind 6) and a close request.
    val selectedFundsAction get() = navigationTarget
    val isEu9BankVisible get() = isPromoVisible
    val isTransferVisible get() = isLoading5
    val finishActivity = createPublishSubject<Unit>()

    /** Type 0 only records [action]; any other type opens the saving-wallet tab (RedirectCallback). */
    fun handleRedirect(action: FundsAction, type: Int) = RedirectCallback(this, type).a(action)

    fun updateContainerParam(promo: PromoArr) = promoArr.f(promo)

    /** Sets the tab flags from the session's home cover, then opens the recorded tab. */
    fun updateContainerCurrency() = deposit.CallbackDispatcher2(6, this).a(null)

    fun fetchDepositState() = TaskDispatcher(0, this).a(Unit)

    fun setFundsAction(action: FundsAction) {
        navigationTarget.f(action)
        openTargetFragment()
    }

    fun fetchWithdrawalState() = setFundsAction(FundsAction.WITHDRAW)

    /**
     * Picks a fragment from the navigation target. Reordering FundsAction constants changes which
     * fragment opens.
     */
    fun openTargetFragment() {
        var fragment: BaseFragment? = null

        // Branches follow FundsAction's declaration order; no target matches none
        when (navigationTarget.m()?.ordinal?.plus(1)) {
            1 -> {
                fragment = DepositFragment.newInstance()
            }
            2 -> {
                // A null promotionTransfer counts as false, and then no fragment opens.
                if (sessionManager.homeCover?.promotionTransfer == true) {
                    fragment =
                        PromoTransferFragment.newInstance(promoArr.m())}
            }
            3 -> {
                fragment = WithdrawFragment.newInstance()
            }
            4 -> {
                fragment = BankFragment.newInstance()
            }
        }
        // When no branch picked a fragment, nothing is navigated to.
        fragment?.let { fragmentNavigation.f(it) }
    }
}

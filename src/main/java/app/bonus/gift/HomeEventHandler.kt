/*
 * Turns a unit event into a HomeViewModel2 action chosen by the kind fixed at construction. Kind 0
 * selects recommended games and refreshes popular ones, 1 and 3 reload home, 2 claims a random
 * bonus gift, and any other kind sends a funds transfer navigation.
 */
package app.bonus.gift

import app.api.HomeApi
import app.base.LoadingState
import app.model.FavouriteGameState
import app.model.FundsAction
import app.network.ApiClient
import com.evneren.eubet.server.body.ClaimBonusGiftParam
import zh.b_2

// One consumer for several events of the home screen; kind picks the event.
internal class HomeEventHandler(
    private val viewModel: HomeViewModel2,
    private val kind: Int,
) : b_2<Any> {
    override fun a(value: Any) {
        when (kind) {
            0 -> {
                // Every branch casts value to Unit, so any other value throws ClassCastException.
                value as Unit
                viewModel.gameCategory.f(FavouriteGameState.RECOMMENDED)
                viewModel.updatePopularGames()
            }

            1 -> {
                value as Unit
                viewModel.loadHome()
            }

            2 -> {
                value as Unit
                // getCurrency is called twice, and a null result leaves both fields null.
                val request = ClaimBonusGiftParam(
                    selectedLanguage = viewModel.sessionManager.getCurrency()?.selectedLanguage,
                    currency = viewModel.sessionManager.getCurrency()?.currency
                )
                viewModel.state.f(LoadingState.DISPLAY_LOADING)
                // The claim response goes to ClaimGiftResultHandler, and an ErrorInfo goes to
                // ClaimGiftFailureHandler.
                viewModel.subscribeResult(
                    ApiClient.createService(HomeApi::class.java).claimRandomBonusGift(params = request),
                    ClaimGiftResultHandler(viewModel),
                    ClaimGiftFailureHandler(viewModel),
                )
            }

            3 -> {
                value as Unit
                viewModel.loadHome()
            }

            else -> {
                value as Unit
                viewModel.navigationEvent.f(FundsAction.TRANSFER)
            }
        }
    }
}

/*
 * Runs one of five home actions on HomeViewModel2, picked by the number fixed at construction; the
 * value passed to a is ignored, and any number outside 0 to 3 fires reloadEvent.
 */
package app.bonus.gift

import app.base.LoadingState
import app.model.FavouriteGameState
import app.model.GiftAction
import zh.b_2

class HomeActionConsumer(val viewModel: HomeViewModel2, val action: Int) : b_2<Any?> {
    override fun a(t: Any?) {
        when (action) {
            0 -> {
                // Passes true only when the user cover has a non-empty access token; a missing
                // cover or token gives false.
                viewModel.appsFlyerEnabled.f(
                    !viewModel.sessionManager.getUserCover()?.accessToken.isNullOrEmpty()
                )
                // Without a cached home cover the home data is fetched; otherwise the state is set
                // to SUCCESS and the cached cover is shown at once.
                if (viewModel.sessionManager.homeCover == null) {
                    viewModel.loadHome()
                } else {
                    viewModel.state.f(LoadingState.SUCCESS)
                    viewModel.populateHome()
                }
            }

            1 -> {
                viewModel.gameCategory.f(FavouriteGameState.HOT)
                viewModel.updatePopularGames()
            }

            2 -> {
                viewModel.toastEvent.f(GiftAction.QUICK_ACTION)
            }

            3 -> {
                viewModel.state.f(LoadingState.DISPLAY_LOADING)
                // The claim link comes from the random bonus banner and may be null if no banner
                // is held.
                val claimLink = viewModel.randomBonusBanner.m()?.claimLink
                viewModel.subscribeResult(
                    viewModel.homeRepo.postGiftClaim(
                        claimLink
                    ),
                    ClaimGiftSuccessHandler(viewModel),
                    ClaimGiftErrorHandler(viewModel)
                )
            }

            else -> {
                viewModel.reloadEvent.f(Unit)
            }
        }
    }
}

/*
 * Holds the favourite-games screen's streams: a loading flag created with false, subjects for
 * favourite state and popular games, and publish subjects for game launches, reloads and favourite
 * counts. GameLoginSuccessHandler feeds gameLaunchEvent, FavouriteRemoveHandler reports removals
 * through favouriteGameManager, and the error handlers call handleError.
 */
package app.games

import android.app.Application
import app.base.BaseViewModel
import app.core.FavouriteGameManager
import app.core.SessionManager
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.repository.GameRepository
import com.evneren.eubet.server.response.PopularGame
import app.model.FavouriteGameState
import app.base.WebViewData

class FavouriteGamesViewModel(
    app: Application,
    val sessionManager: SessionManager,
    val repo: GameRepository,
    val favouriteGameManager: FavouriteGameManager,
) : BaseViewModel(app) {

    val loadingState = createBehaviorSubject(false)
    val favouriteGameState = createSubject<FavouriteGameState>()
    val popularGames = createSubject<ArrayList<PopularGame?>>()

    val gameLaunchEvent = createPublishSubject<WebViewData>()
    val reloadEvent = createPublishSubject<Unit>()
    val favouriteCountEvent = createPublishSubject<Int>()
}

package app.games

import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.base.WebViewData
import app.core.EventPublisher
import app.core.FavouriteGameManager
import app.core.SessionManager
import app.game.dialog.GameSearchInputs
import app.model.FavouriteGameState
import app.model.GameDetail
import app.repository.GameRepository
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.Game

/**
 * ViewModel for the game list screen, handling game loading,
 * filtering, sorting, search, and game launch.
 */
class GameListViewModel2(
    application: Application,
    val sessionManager: SessionManager,
    val repo: GameRepository,
    val favouriteGameManager: FavouriteGameManager,
    val eventSubscribeManager: EventPublisher,
) :
    BaseViewModel(application) {

    val loading = createBehaviorSubject(false)

    val selectedModel = createSubject<GameDetail>()

    val allGames = createSubject<ArrayList<Game?>>()
    val filteredGames = createSubject<ArrayList<Game?>>()

    val productName = createSubject<String>()
    val searchKeyword = createSubject<String>()

    val sortOption = createSubject<FavouriteGameState>()

    val statusEvent = createPublishSubject<WebViewData>()
    val refreshEvent = createPublishSubject<Unit>()
    val gameSelectEvent = createPublishSubject<Game>()

    /**
     * What AllGameFragment shows: the filtered list, the game session to open, the login prompt
     * before a game can be played or marked, and messages.
     */
    inner class Output {
        val gameList get() = filteredGames
        val gameUrl get() = statusEvent
        val authenticateGame get() = refreshEvent
        val message get() = this@GameListViewModel2.message
    }

    fun getOutput() = Output()

    /**
     * Wires the fragment's streams. The screen's GameDetail becomes selectedModel, which checks the
     * login state and loads the games; search text and the sort event refilter; row taps open a
     * game, mark it or, after the dialog, remove it; favourite changes elsewhere update the stars.
     */
    fun bindInputs(inputs: GameSearchInputs) {
        disposeBag.accept(inputs.disposeBag)
        subscribeSafely(inputs.gameDetail, GameListObserver(this, 0))
        subscribeSafely(selectedModel, FavouriteToggleObserver(this, 0))
        subscribeSafely(inputs.cardClickEvents.map { it.toString() }, searchKeyword)
        subscribeSafely(searchKeyword, GameListObserver(this, 1))
        subscribeSafely(inputs.gameSearchClicks, GameListObserver(this, 1))
        subscribeSafely(inputs.gameLaunches, GameEventObserver(this, 1))
        subscribeSafely(inputs.favouriteTaps, FavouriteToggleObserver(this, 1))
        subscribeSafely(inputs.favouriteRemovals, GameAddObserver(this, 1))
        subscribeSafely(eventSubscribeManager.eventSubject, GameEventObserver(this, 0))
        subscribeSafely(favouriteGameManager.updateSubject, GameEventConsumer(this, 1))
    }

    /**
     * Applies sort and search filters to the loaded game list.
     * Reads the current sort option from [selectedModel]
     * and the search keyword from [searchKeyword].
     */
    fun applyFilter() {
        // The sort comes from selectedModel, not from the sortOption subject of this class.
        val option = selectedModel.m()?.sortOption
        // Both the keyword and game names are lowercased, so "Poker" matches a search for "POK".
        val keyword = searchKeyword.m()?.lowercase()

        val games = allGames.m()
        // Without a sort option or keyword the loaded list is published as it is
        val isUnfiltered = option != FavouriteGameState.HOT &&
            option != FavouriteGameState.NEW &&
            option != FavouriteGameState.FAVORITE &&
            keyword.isNullOrEmpty()
        if (isUnfiltered) {
            // The loaded list itself is published, not a copy. A null list leaves the previous
            // filtered result untouched.
            games?.let { filteredGames.f(it) }
        } else if (games != null) {
            val filtered = games.filter { game ->
                val matchesOption = when (option) {
                    // Null entries never pass a sort filter, and a null name never matches a
                    // keyword.
                    FavouriteGameState.HOT -> game?.isHotGame == true
                    FavouriteGameState.NEW -> game?.isNewGame == true
                    FavouriteGameState.FAVORITE -> game?.isFavourite == true
                    else -> true
                }
                val matchesKeyword =
                    if (!keyword.isNullOrEmpty()) {
                        game?.name?.lowercase()?.contains(keyword)
                            ?: false
                    } else {
                        true
                    }
                matchesOption && matchesKeyword
            }
            filteredGames.f(ArrayList(filtered))
        }
        // This is judged on the published list: for example, 20 games with none marked favourite
        // under FAVORITE give EMPTY.
        if (filteredGames.m().isNullOrEmpty()) {
            state.f(LoadingState.EMPTY)
        } else {
            state.f(LoadingState.SUCCESS)
        }
    }

    fun loadGames() {
        val currency = sessionManager.currency
        val lang = currency?.selectedLanguage
        val currencyCode = currency?.currency
        state.f(LoadingState.LOADING)
        // Type and wallet come from selectedModel; with nothing selected, both are sent as null.
        subscribeResult(
            repo.loadProducts(
                lang = lang,
                currencyCode = currencyCode,
                gameType = selectedModel.m()?.type?.type,
                walletType = selectedModel.m()?.provider?.wallet,
            ),
            { result ->
                if (handleResponse(result)) {
                    result.data?.info?.product?.let { productName.f(it) }
                    // A response without games becomes an empty list, so the screen ends in EMPTY
                    // rather than LOADING.
                    val games = result.data?.games ?: ArrayList()
                    allGames.f(games)
                    applyFilter()
                }
            },
            { error -> handleError(error) },
        )
    }
}

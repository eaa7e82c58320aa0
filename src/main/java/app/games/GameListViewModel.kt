package app.games

import android.app.Application
import app.base.BaseViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.model.FavouriteGameState
import app.model.GameDetail
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.GameProvider
import com.evneren.eubet.server.response.GameType

/**
 * Holds the filter state for the game list. A missing index or selection stays valueless until
 * accepted, and loading starts true.
 */
class GameListViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {
    val gameState: BehaviorRelay<GameDetail?> = createSubject()
    /**
     * The four categories are the defaults, in this display order.
     */
    val categories: BehaviorRelay<ArrayList<FavouriteGameState>> = createBehaviorSubject(
        arrayListOf(
            FavouriteGameState.ALL,
            FavouriteGameState.NEW,
            FavouriteGameState.HOT,
            FavouriteGameState.FAVORITE
        )
    )
    val gameTypes: BehaviorRelay<ArrayList<GameType?>> = createSubject()
    val gameProviders: BehaviorRelay<ArrayList<GameProvider?>> = createSubject()
    val selectedGameType: BehaviorRelay<GameType?> = createSubject()
    val typeIndex: BehaviorRelay<Int> = createSubject()
    val selectedProvider: BehaviorRelay<GameProvider?> = createSubject()
    val providerIndex: BehaviorRelay<Int> = createSubject()
    val selectedCategory: BehaviorRelay<FavouriteGameState> = createSubject()
    val categoryIndex: BehaviorRelay<Int> = createSubject()
    val showLogin: BehaviorRelay<Boolean> = createBehaviorSubject(false)
    val loading: BehaviorRelay<Boolean> = createBehaviorSubject(true)

    val reloadEvent: EventSubject<Unit> = createPublishSubject()
    val clearEvent: BehaviorRelay<Unit> = createSubject()

    /**
     * showLogin is true only when the provider neither allows direct login nor requires auth, and
     * its wallet is not exactly "abs_wallet". The match is case-sensitive. A null provider or null
     * wallet passes each check, so showLogin becomes true.
     */
    fun updateShowLogin() {
        loading.accept(true)
        showLogin.accept(
            selectedProvider.value?.directLogin != true
                    && selectedProvider.value?.requiredAuth != true
                    && !selectedProvider.value?.wallet.equals(
                ("abs_wallet".lowercase()),
                false
            )
        )
    }

    /**
     * Resets the provider choice: index -1 and an empty GameProvider. Providers are looked up
     * under the selected game type.
     */
    fun loadGameList() {
        providerIndex.accept(-1)
        reloadEvent.accept(Unit)
        showLogin.accept(false)
        loading.accept(false)
        selectedProvider.accept(GameProvider())
        val gameProviders = sessionManager.gameTypes[selectedGameType.value?.type]?.product?.gameList

        // A missing or empty provider list leaves gameProviders at its previous value.
        if (checkEmpty(gameProviders))
            this.gameProviders.accept(gameProviders ?: arrayListOf())
    }

}

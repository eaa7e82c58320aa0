/*
 * Holds the game filter screen's state as relays: the game types and providers, the four sort
 * categories, and the chosen type, provider and category, each with its index. The view calls the
 * on* methods. Some change relays directly; others hand off to dispatcher objects built with a
 * number and this view model. The getter properties expose derived streams for binding.
 * updateShowLogin and loadGameList reset showLogin and loading, which drive sort visibility and
 * whether submit is enabled. loadGameList also clears the provider choice and refills the provider
 * list for the selected game type from the session.
 */
package app.games

import android.app.Application
import app.base.ActionHandler
import app.base.BaseViewModel
import app.base.EventDispatcher
import app.base.UiEventConsumer
import app.dispatch.CallbackDispatcher
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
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

class GameListViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {
    val gameState: BehaviorRelay<GameDetail?> = createSubject()
    /**
     * Order matters because onSortChange indexes it. For example, index 2 selects HOT, and any
     * index beyond 3 is ignored.
     */
    val categories: BehaviorRelay<ArrayList<FavouriteGameState>> = createBehaviorSubject(
        arrayListOf(
            FavouriteGameState.ALL,
            FavouriteGameState.NEW,
            FavouriteGameState.HOT,
            FavouriteGameState.FAVORITE
        )
    )
    val gameTypes: BehaviorRelay<ArrayList<GameType>> = createSubject()
    val gameProviders: BehaviorRelay<ArrayList<GameProvider?>> = createSubject()
    val selectedGameType: BehaviorRelay<GameType?> = createSubject()
    val typeIndex: BehaviorRelay<Int> = createSubject()
    val selectedProvider: BehaviorRelay<GameProvider?> = createSubject()
    val providerIndex: BehaviorRelay<Int> = createSubject()
    val selectedCategory: BehaviorRelay<FavouriteGameState> = createSubject()
    val categoryIndex: BehaviorRelay<Int> = createSubject()
    val showLogin: BehaviorRelay<Boolean> = createBehaviorSubject(false)
    /**
     * Starts true, so submit is enabled until loadGameList clears it.
     */
    val loading: BehaviorRelay<Boolean> = createBehaviorSubject(true)

    val reloadEvent: EventSubject<Unit> = createPublishSubject()
    val clearEvent: BehaviorRelay<Unit> = createSubject()

    /** The filter screen's streams; sort, game type and provider report an index. */
    interface Input {
        fun getDisposeBag(): DisposeBag
        fun getSortChange(): Observable<Int>
        fun getGameTypeClick(): Observable<Int>
        fun getProviderClick(): Observable<Int>
        fun getSubmitClick(): Observable<Unit>
    }

    val gameTypeList get() = gameTypes
    val providerList get() = gameProviders
    /** The chosen filter, once submit has published it as GAME_FILTER. */
    val filterResult: Observable<GameDetail>
        get() = clearEvent.map { GameDetail(selectedGameType.value, selectedProvider.value, selectedCategory.value) }
    val selectedSort get() = categoryIndex
    /** The sort applies only to a provider whose games are listed, the same test as showLogin. */
    val isSortVisible get() = showLogin
    val isSubmitEnabled get() = loading
    /**
     * An empty provider list hides the provider section; nothing is emitted before the list is
     * first set.
     */
    val isProviderVisible: Observable<Boolean> get() = gameProviders.map { it.isNotEmpty() }
    /**
     * Drops the -1 that loadGameList writes, so a reset does not move the shown position.
     */
    val updatedProviderPosition: Observable<Int> get() = providerIndex.filter { it >= 0 }

    /** The filter the game screen was showing. */
    fun onCallLaunchGame(detail: GameDetail) = gameState.accept(detail)

    /** Fills types, providers and sort from the current filter. */
    fun onFetchFilter() = CallbackDispatcher(26, this).accept(Unit)

    fun onGameTypeClick(index: Int) = ActionHandler(17, this).accept(index)

    /** The radio button ids are the indexes of categories; an unknown index changes nothing. */
    fun onSortChange(index: Int) {
        categories.value?.getOrNull(index)?.let {
            selectedCategory.accept(it)
            categoryIndex.accept(index)
        }
    }

    fun onProviderClick(index: Int) = UiEventConsumer(26, this).accept(index)

    /** Publishes GAME_FILTER with the chosen type, provider and sort. */
    fun onSubmit() = EventDispatcher(23, this).accept(Unit)

    /**
     * showLogin is true only when the provider is neither directLogin nor requiredAuth, and its
     * wallet is not exactly "abs_wallet" (case-sensitive). A null provider gives true, since each
     * test passes.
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
     * The steps run in a fixed order: reset the provider index, announce the reload, hide sort and
     * disable submit, then select an empty GameProvider placeholder. After that the providers are
     * looked up under the selected type's key. When checkEmpty rejects them, the previous provider
     * list stays.
     */
    fun loadGameList() {
        providerIndex.accept(-1)
        reloadEvent.accept(Unit)
        showLogin.accept(false)
        loading.accept(false)
        selectedProvider.accept(GameProvider())
        val gameProviders = sessionManager.gameTypes[selectedGameType.value?.type]?.product?.gameList

        if (checkEmpty(gameProviders))
            // Copies into a new ArrayList of nullable providers, which gameProviders requires.
            this.gameProviders.accept(ArrayList<GameProvider?>(gameProviders ?: arrayListOf()))
    }

}

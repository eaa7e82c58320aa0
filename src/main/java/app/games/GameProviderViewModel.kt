package app.games

import android.app.Application
import app.base.ActionHandler
import app.base.BaseViewModel
import app.base.LoadingState
import app.dispatch.CallbackDispatcher
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import app.core.SessionManager
import app.model.GameDetail
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.GameProvider
import com.evneren.eubet.server.response.GameType

/**
 * Holds the provider screen's state and has no logic of its own; only loading is created with a
 * starting value, false.
 */
class GameProviderViewModel(
    application: Application,
    val sessionManager: SessionManager,
) :
    BaseViewModel(application) {
    val loading = createBehaviorSubject(false)
    val gameType = createSubject<GameType>()
    val searchQuery = createSubject<String>()
    val providers = createSubject<ArrayList<GameProvider>>()
    val refreshEvent = createPublishSubject<Unit>()
    val selectedModel = createSubject<GameDetail>()
    val gameListState = createSubject<LoadingState>()

    /** The screen's streams. */
    interface Input {
        fun getDisposeBag(): DisposeBag
        fun getProviderClick(): Observable<Int>
    }

    /** The providers for the adapter, whose rows may be null. */
    val providerList: Observable<ArrayList<GameProvider?>> get() = providers.map { ArrayList<GameProvider?>(it) }
    val gameTypeTitle get() = searchQuery
    val openGame get() = selectedModel
    /** The vendor screen closes once a game screen is opened, so Back skips it. */
    val closePage: Observable<Unit> get() = selectedModel.map { }

    fun onCallProviderWithType(type: GameType) = gameType.accept(type)

    /** Checks the login state and lists the providers of the game type (title: its name). */
    fun onFetchProvider() = CallbackDispatcher(28, this).accept(Unit)

    /** A provider that needs a login asks for it first; any other opens its game screen. */
    fun onProviderClick(index: Int) = ActionHandler(19, this).accept(index)
}

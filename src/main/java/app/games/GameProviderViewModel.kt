package app.games

import android.app.Application
import app.base.BaseViewModel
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
    private val sessionManager: SessionManager,
) :
    BaseViewModel(application) {
    val loading = createBehaviorSubject(false)
    val gameType = createSubject<GameType>()
    val searchQuery = createSubject<String>()
    val providers = createSubject<ArrayList<GameProvider>>()
    val refreshEvent = createPublishSubject<Unit>()
    val selectedModel = createSubject<GameDetail>()
}

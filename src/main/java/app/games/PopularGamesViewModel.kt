/*
 * BaseViewModel that takes an Application, a session manager and a repository; its init block
 * calls createSubject four times.
 */
package app.games

import android.app.Application
import app.base.BaseViewModel
import app.core.SessionManager
import app.ui.createSubject
import app.repository.GameRepository

class PopularGamesViewModel(
    app: Application,
    sessionManager: SessionManager,
    repository: GameRepository,
) : BaseViewModel(app) {
    init {
        createSubject<Any>()
        createSubject<Any>()
        createSubject<Any>()
        createSubject<Any>()
    }
}

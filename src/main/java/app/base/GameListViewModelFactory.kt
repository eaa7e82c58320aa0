/*
 * Koin definition that builds a new GameListViewModel from the scope's Application, SessionManager
 * and EventPublisher on each call, ignoring the parameters holder.
 */
package app.base

import android.app.Application
import app.core.EventPublisher
import app.core.SessionManager
import app.games.GameListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GameListViewModelFactory : (Scope, ParametersHolder) -> GameListViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): GameListViewModel {
        return GameListViewModel(
            scope.get<Application>(Application::class),
            scope.get<SessionManager>(SessionManager::class),
            scope.get<EventPublisher>(EventPublisher::class),
        )
    }
}

/*
 * Builds a HomeViewModel for Koin by resolving the Application, HomeRepository, EventPublisher and
 * SessionManager from the scope in constructor order. The parameters are ignored, and a missing
 * definition makes scope.get throw.
 */
package app.base

import android.app.Application
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.HomeRepository
import app.bonus.gift.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ComposedViewModelFactory : (Scope, ParametersHolder) -> HomeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): HomeViewModel {
        return HomeViewModel(
            scope.get<Application>(),
            scope.get<HomeRepository>(),
            scope.get<EventPublisher>(),
            scope.get<SessionManager>()
        )
    }
}

/*
 * Builds a ResendTimerViewModel for Koin by resolving its four dependencies from the scope on each
 * call; the call-time parameters are never read.
 */
package app.base

import android.app.Application
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.AccountRepository
import app.profile.ResendTimerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrimaryViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each scope.get fails if its type has no definition in the Koin graph.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = ResendTimerViewModel(
        scope.get<Application>(),
        scope.get<SessionManager>(),
        scope.get<AccountRepository>(),
        scope.get<EventPublisher>(),
    )
}

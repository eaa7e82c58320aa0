/*
 * Koin definition lambda for ProfileViewModel. Each invoke resolves Application, SessionManager,
 * AccountRepository and EventPublisher from the scope in that positional order, and it fails if
 * any of them has no definition.
 */
package app.base

import android.app.Application
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.AccountRepository

// Factory for creating ProfileViewModel instances
object ViewModelFactoryA2 : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.profile.ProfileViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        holder: org.koin.core.parameter.ParametersHolder
    ) = app.profile.ProfileViewModel(
        scope.get<Application>(),
        scope.get<SessionManager>(),
        scope.get<AccountRepository>(),
        scope.get<EventPublisher>()
    )
}

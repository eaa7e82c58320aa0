/*
 * Builds a ProfileViewModel from the same four scope lookups as ViewModelFactoryA2. Each call
 * yields a new instance, and an unresolved dependency makes the call fail.
 */
package app.base

import android.app.Application
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.AccountRepository

object ViewModelFactoryD : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.profile.ProfileViewModel> {
    override fun invoke(
        p1: org.koin.core.scope.Scope,
        p2: org.koin.core.parameter.ParametersHolder
    ) = app.profile.ProfileViewModel(
        p1.get<Application>(),
        p1.get<SessionManager>(),
        p1.get<AccountRepository>(),
        p1.get<EventPublisher>()
    )
}

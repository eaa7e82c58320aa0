/*
 * Koin definition lambda for ProfileViewModel2 that takes the same four dependencies, in the same
 * order, as the ProfileViewModel factories. Each call builds a new instance.
 */
package app.base

import android.app.Application
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.AccountRepository

object ViewModelFactoryG : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.profile.ProfileViewModel2> {
    override fun invoke(
        p1: org.koin.core.scope.Scope,
        p2: org.koin.core.parameter.ParametersHolder
    ) = app.profile.ProfileViewModel2(
        p1.get<Application>(),
        p1.get<SessionManager>(),
        p1.get<AccountRepository>(),
        p1.get<EventPublisher>()
    )
}

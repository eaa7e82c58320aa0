/*
 * Koin definition lambda that produces MobileVerificationViewModel from the same five scope
 * lookups, in the same order, as ViewModelFactoryC2. Any unresolved type makes the lookup throw
 * instead of returning a partly built model.
 */
package app.base

import android.app.Application
import app.core.EventPublisher
import app.core.SessionManager
import app.profile.MobileVerificationViewModel
import app.repository.AccountRepository
import app.repository.AuthRepository

object ViewModelFactoryI : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MobileVerificationViewModel> {
    override fun invoke(
        p1: org.koin.core.scope.Scope,
        p2: org.koin.core.parameter.ParametersHolder
    ) = MobileVerificationViewModel(
        p1.get<Application>(),
        p1.get<SessionManager>(),
        p1.get<AuthRepository>(),
        p1.get<AccountRepository>(),
        p1.get<EventPublisher>()
    )
}

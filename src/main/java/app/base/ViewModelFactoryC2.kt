/*
 * Koin definition lambda for MobileVerificationViewModel that resolves Application,
 * SessionManager, AuthRepository, AccountRepository and EventPublisher from the scope and passes
 * them positionally. ViewModelFactoryI performs the same lookups.
 */
package app.base

import android.app.Application
import app.core.EventPublisher
import app.core.SessionManager
import app.profile.MobileVerificationViewModel
import app.repository.AccountRepository
import app.repository.AuthRepository

object ViewModelFactoryC2 : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MobileVerificationViewModel> {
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

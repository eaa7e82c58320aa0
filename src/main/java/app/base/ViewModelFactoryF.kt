/*
 * Each call resolves Application, HomeRepository, EventPublisher and SessionManager from the Koin
 * scope and passes them positionally. HomeViewModel here comes from the app.bonus.gift package,
 * not app.viewmodel.
 */
package app.base

import android.app.Application
import app.bonus.gift.HomeViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.HomeRepository

// Factory to create HomeViewModel instances with injected dependencies.
object ViewModelFactoryF : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HomeViewModel> {
    override fun invoke(
        p1: org.koin.core.scope.Scope,
        p2: org.koin.core.parameter.ParametersHolder
    ) = HomeViewModel(
        p1.get<Application>(),
        p1.get<HomeRepository>(),
        p1.get<EventPublisher>(),
        p1.get<SessionManager>()
    )
}

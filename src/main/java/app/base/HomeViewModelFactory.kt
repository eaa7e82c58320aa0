/*
 * Koin definition that builds HomeViewModel2 from eight services fetched from the given scope,
 * ignoring the parameters holder. Koin's get throws when a type has no definition, so all eight
 * must be registered wherever this factory is used.
 */
package app.base

import android.app.Application
import app.bonus.gift.HomeViewModel2
import app.core.EventPublisher
import app.core.OneSignalManager
import app.core.SessionManager
import app.core.SignatureGenerator
import app.repository.AuthRepository
import app.repository.HomeRepository
import app.repository.TransferRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelFactory : (Scope, ParametersHolder) -> HomeViewModel2 {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomeViewModel2 {
        // The arguments are positional and follow the constructor's parameter order.
        return HomeViewModel2(
            scope.get<Application>(Application::class),
            scope.get<SessionManager>(SessionManager::class),
            scope.get<HomeRepository>(HomeRepository::class),
            scope.get<TransferRepository>(TransferRepository::class),
            scope.get<OneSignalManager>(OneSignalManager::class),
            scope.get<SignatureGenerator>(SignatureGenerator::class),
            scope.get<EventPublisher>(EventPublisher::class),
            scope.get<AuthRepository>(AuthRepository::class),
        )
    }
}

/*
 * Koin definition that fetches TransferViewModel's four dependencies from the scope and constructs
 * it, ignoring the parameters holder.
 */
package app.base

import android.app.Application
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.TransferRepository
import app.wallet.TransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferViewModelFactory : (Scope, ParametersHolder) -> TransferViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): TransferViewModel {
        val application = scope.get<Application>(Application::class)
        val sessionManager = scope.get<SessionManager>(SessionManager::class)
        val transferRepository = scope.get<TransferRepository>(TransferRepository::class)
        val eventPublisher = scope.get<EventPublisher>(EventPublisher::class)
        // Fetch order and argument order differ: eventPublisher is fetched last but passed second,
        // as the constructor's positional order requires.
        return TransferViewModel(
            application,
            eventPublisher,
            sessionManager,
            transferRepository,
        )
    }
}

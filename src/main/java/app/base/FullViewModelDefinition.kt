/*
 * Assembles a BankAccountViewModel from five dependencies found by type in the Koin scope it
 * receives. The object keeps no state, so each call constructs a fresh view model from whatever
 * that scope currently provides.
 */
package app.base

import android.app.Application
import androidx.lifecycle.ViewModel
import app.core.EventPublisher
import app.core.SignatureGenerator
import app.core.SessionManager
import app.profile.BankAccountViewModel
import app.repository.AccountRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `viewModel` definition that creates the [BankAccountViewModel]. */
object FullViewModelDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        // Lookups run in argument order, so a missing binding fails the call before any view model
        // exists.
        return BankAccountViewModel(
            p1.get(Application::class),
            p1.get(SessionManager::class),
            p1.get(AccountRepository::class),
            p1.get(SignatureGenerator::class),
            p1.get(EventPublisher::class),
        )
    }
}

/*
 * Builds a ProfileViewModel from three dependencies resolved by type in the Koin scope passed in.
 * The object keeps no state of its own, so each invocation produces a new instance.
 */
package app.base

import android.app.Application
import androidx.lifecycle.ViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.viewmodel.ProfileViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `viewModel` definition that creates the [ProfileViewModel]. */
object ThirdViewModelDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        // Resolution order follows the constructor; any unbound type throws before construction.
        return ProfileViewModel(
            p1.get(Application::class),
            p1.get(SessionManager::class),
            p1.get(EventPublisher::class)
        )
    }
}

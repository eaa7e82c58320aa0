/*
 * A stateless object implementing Koin's two-argument factory signature builds a SessionViewModel,
 * so one shared instance can stand wherever a (Scope, ParametersHolder) -> ViewModel lambda is
 * expected.
 */
package app.base

import android.app.Application
import androidx.lifecycle.ViewModel
import app.auth.SessionViewModel
import app.core.SessionManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `viewModel` definition that creates the [SessionViewModel]. */
object ApplicationViewModelDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        // Each get looks up its type by class in the given scope and throws if nothing is bound.
        return SessionViewModel(
            p1.get(Application::class), p1.get(SessionManager::class)
        )
    }
}

/*
 * Koin definition building RegisterViewModelFactory, resolving the application and session manager
 * from the scope by type.
 */
package app.base

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.auth.RegisterViewModelFactory

val viewModelApplicationDefinition: Scope.(ParametersHolder) -> RegisterViewModelFactory = {
    RegisterViewModelFactory(
        app = get(),
        sessionManager = get(),
    )
}

/*
 * Koin definition building BlogViewModel, resolving its application, session manager and API
 * repository from the scope by type.
 */
package app.base

import app.viewmodel.BlogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val viewModelCheckDefinition: Scope.(ParametersHolder) -> BlogViewModel = {
    BlogViewModel(
        application = get(),
        sessionManager = get(),
        apiRepository = get(),
    )
}

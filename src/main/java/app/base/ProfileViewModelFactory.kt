/*
 * Koin definition that builds a HomeViewModel, resolving all eleven constructor arguments from the
 * scope by parameter type. Definition parameters are not used.
 */
package app.base

import app.viewmodel.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): HomeViewModel =
        HomeViewModel(s.get(), s.get(), s.get(), s.get(), s.get(), s.get(), s.get(), s.get(), s.get(), s.get(), s.get())
}

/*
 * Koin definition that builds a LoginViewModel, resolving all ten constructor arguments from the
 * scope by parameter type. Definition parameters are not used.
 */
package app.base

import app.auth.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MultiDependencyViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): LoginViewModel =
        LoginViewModel(s.get(), s.get(), s.get(), s.get(), s.get(), s.get(), s.get(), s.get(), s.get(), s.get())
}

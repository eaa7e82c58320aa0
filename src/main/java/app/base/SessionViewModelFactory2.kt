/*
 * Koin definition that builds a CurrencyCodeViewModel, resolving both constructor arguments from
 * the scope by type and ignoring parameters.
 */
package app.base

import app.viewmodel.CurrencyCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionViewModelFactory2 : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): CurrencyCodeViewModel =
        CurrencyCodeViewModel(s.get(), s.get())
}

/*
 * Koin definition callback that builds a HistoryViewModel from three constructor arguments, each
 * resolved from the scope by its parameter type; parameters unused.
 */
package app.base

import app.wallet.HistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionTwo2  : Function2<Scope, ParametersHolder, HistoryViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = HistoryViewModel(
        p1.get(),
        p1.get(),
        p1.get(),
    )

}

/*
 * Koin definition callback that builds a SimpleStateViewModel from one dependency resolved from
 * the scope; the parameters are unused.
 */
package app.base

import app.wallet.SimpleStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionSix : Function2<Scope, ParametersHolder, SimpleStateViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = SimpleStateViewModel(
        p1.get(),
    )
}

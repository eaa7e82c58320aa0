/*
 * Koin definition callback that builds a ProductListViewModel from three constructor arguments,
 * each resolved from the scope by its parameter's type; parameters unused.
 */
package app.base

import app.games.ProductListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionFour : Function2<Scope, ParametersHolder, ProductListViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = ProductListViewModel(
        p1.get(),
        p1.get(),
        p1.get(),
    )
}

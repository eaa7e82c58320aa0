/*
 * Koin definition that builds a FavouriteGameViewModel, resolving its four constructor arguments
 * from the scope by type and ignoring any parameters.
 */
package app.base

import app.games.FavouriteGameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BankingViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): FavouriteGameViewModel =
        FavouriteGameViewModel(s.get(), s.get(), s.get(), s.get())
}

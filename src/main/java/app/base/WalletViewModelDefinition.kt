/*
 * Koin definition that builds a PopularGamesViewModel, resolving its three constructor arguments
 * from the scope by their parameter types.
 */
package app.base

import app.games.PopularGamesViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletViewModelDefinition : Function2<Scope, ParametersHolder, PopularGamesViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PopularGamesViewModel {
        return PopularGamesViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
        )
    }
}

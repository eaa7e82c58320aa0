/*
 * Koin definition callback that builds a GameListViewModel3 from three constructor arguments, each
 * resolved from the scope by its parameter's type; parameters unused.
 */
package app.base

import app.games.GameListViewModel3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionOne2  : Function2<Scope, ParametersHolder, GameListViewModel3> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = GameListViewModel3(
        p1.get(),
        p1.get(),
        p1.get(),
    )

}

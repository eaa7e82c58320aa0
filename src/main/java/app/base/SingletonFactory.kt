/*
 * Builds a FavouriteGameManager with its no-argument constructor and looks nothing up in the scope
 * it is given.
 */
package app.base

import app.core.FavouriteGameManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `single` definition that creates the [FavouriteGameManager]. */
object SingletonFactory: Function2<Scope, ParametersHolder, FavouriteGameManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FavouriteGameManager {
        return FavouriteGameManager()
    }
}

/*
 * Builds a new GameRepository for Koin with no dependencies; neither the scope nor the parameters
 * are read.
 */
package app.base

import app.repository.GameRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = GameRepository()
}

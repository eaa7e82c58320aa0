/*
 * Koin definition that creates a new ApiRepository on every call, ignoring scope and parameters.
 */
package app.base

import app.repository.ApiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultInstanceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any = ApiRepository()
}

package app.base

import app.repository.ApiRepository
import ej.j_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke builds a new ApiRepository; scope and parameters are unused.
 */
object DefaultInstanceDefinition : j_2<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any = ApiRepository()
}

/*
 * Koin definition lambda in which each invoke constructs a new AuthRepository without resolving
 * anything from the scope.
 */
package app.base

import app.repository.AuthRepository

// Provides the AuthRepository singleton
object ServiceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AuthRepository> {
    override fun invoke(
        p1: org.koin.core.scope.Scope,
        p2: org.koin.core.parameter.ParametersHolder
    ) = AuthRepository()
}

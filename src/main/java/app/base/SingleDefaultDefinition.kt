/*
 * Koin definition lambda that builds an AccountRepository with no arguments from the scope.
 */
package app.base

import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val singleDefaultDefinition: Scope.(ParametersHolder) -> AccountRepository = {
    AccountRepository(
    )
}

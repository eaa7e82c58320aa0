/*
 * Koin definition callback that builds a ProfileViewModel3 from three constructor arguments, each
 * resolved from the scope by its parameter's type; parameters unused.
 */
package app.base

import app.profile.ProfileViewModel3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionThree2 : Function2<Scope, ParametersHolder, ProfileViewModel3> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = ProfileViewModel3(
        p1.get(),
        p1.get(),
        p1.get(),
    )

}

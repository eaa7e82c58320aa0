/*
 * Koin definition callback that builds a DynamicLinkHandler from two dependencies resolved from
 * the scope by their expected types; parameters are unused.
 */
package app.base

import app.core.DynamicLinkHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleCombinedStoreDefinition : Function2<Scope, ParametersHolder, DynamicLinkHandler> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = DynamicLinkHandler(
        p1.get(),
        p1.get(),
    )

}

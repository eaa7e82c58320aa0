/*
 * Koin definition that builds an AnnouncementsViewModel, resolving both constructor arguments from
 * the scope by type and ignoring parameters.
 */
package app.base

import app.bonus.gift.AnnouncementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): AnnouncementsViewModel =
        AnnouncementsViewModel(s.get(), s.get())
}

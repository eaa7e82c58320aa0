/*
 * Koin definition that builds a QuickActionsViewModel from four dependencies resolved out of the
 * scope.
 */
package app.base

import app.bonus.gift.QuickActionsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GameViewModelDefinition : Function2<Scope, ParametersHolder, QuickActionsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): QuickActionsViewModel {
        // Each get() picks its type from the constructor parameter it fills.
        return QuickActionsViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
        )
    }
}

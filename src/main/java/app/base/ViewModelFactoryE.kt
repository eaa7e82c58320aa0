/*
 * Resolves Application, EventPublisher, SessionManager and ApiRepository from the Koin scope and
 * hands them to PromotionViewModel in that order. A missing definition fails the call.
 */
package app.base

// Factory for creating PromotionViewModel instances
object ViewModelFactoryE : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.viewmodel.PromotionViewModel> {
    override fun invoke(
        p1: org.koin.core.scope.Scope,
        p2: org.koin.core.parameter.ParametersHolder
    ) = app.viewmodel.PromotionViewModel(
        p1.get<android.app.Application>(),
        p1.get<app.core.EventPublisher>(),
        p1.get<app.core.SessionManager>(),
        p1.get<app.repository.ApiRepository>()
    )
}

/*
 * Resolves five dependencies from the Koin scope, adding SignatureGenerator to the Application,
 * EventPublisher, SessionManager and ApiRepository set used for PromotionViewModel. It builds a
 * new view model on each call.
 */
package app.base

// Factory for creating MessageCenterViewModel instances
object ViewModelFactoryH : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.viewmodel.MessageCenterViewModel> {
    override fun invoke(
        p1: org.koin.core.scope.Scope,
        p2: org.koin.core.parameter.ParametersHolder
    ) = app.viewmodel.MessageCenterViewModel(
        p1.get<android.app.Application>(),
        p1.get<app.core.EventPublisher>(),
        p1.get<app.core.SessionManager>(),
        p1.get<app.core.SignatureGenerator>(),
        p1.get<app.repository.ApiRepository>()
    )
}

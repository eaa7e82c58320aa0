/*
 * Builds a ResetPasswordViewModel for Koin by resolving its Application, AuthRepository,
 * SessionManager and SignatureGenerator from the scope; parameters are ignored.
 */
package app.base

import android.app.Application
import app.auth.ResetPasswordViewModel
import app.core.SessionManager
import app.core.SignatureGenerator
import app.repository.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TertiaryViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Resolution runs on every invoke, so all four types must already be defined when this is
     * called.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = ResetPasswordViewModel(
        scope.get<Application>(),
        scope.get<AuthRepository>(),
        scope.get<SessionManager>(),
        scope.get<SignatureGenerator>(),
    )
}

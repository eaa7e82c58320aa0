/*
 * A Koin definition function that builds a ChangePasswordViewModel by resolving its five
 * dependencies from the given scope, and it ignores the ParametersHolder. Its shared instance lets
 * registration reuse one stateless object.
 */
package app.base

import android.app.Application
import app.core.EventPublisher
import app.core.SessionManager
import app.core.SignatureGenerator
import app.profile.ChangePasswordViewModel
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelDefinitionOne : Function2<Scope, ParametersHolder, ChangePasswordViewModel> {
	companion object {
		@JvmField
		val instance = ViewModelDefinitionOne()
	}

	override fun invoke(scope: Scope, parameters: ParametersHolder): ChangePasswordViewModel {
		// Each get throws if its type has no definition in the scope.
		return ChangePasswordViewModel(scope.get<Application>(), scope.get<SessionManager>(), scope.get<AccountRepository>(), scope.get<SignatureGenerator>(), scope.get<EventPublisher>())
	}
}

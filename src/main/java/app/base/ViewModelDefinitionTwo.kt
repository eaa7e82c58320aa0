/*
 * A Koin definition function that builds a BlogViewModel2 from three scope-resolved dependencies
 * and ignores the ParametersHolder.
 */
package app.base

import android.app.Application
import app.core.SessionManager
import app.viewmodel.BlogViewModel2
import app.repository.ApiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelDefinitionTwo : Function2<Scope, ParametersHolder, BlogViewModel2> {
	companion object {
		@JvmField
		val instance = ViewModelDefinitionTwo()
	}

	override fun invoke(scope: Scope, parameters: ParametersHolder): BlogViewModel2 {
		// Each get throws if its type is not registered in the scope.
		return BlogViewModel2(scope.get<Application>(), scope.get<SessionManager>(), scope.get<ApiRepository>())
	}
}

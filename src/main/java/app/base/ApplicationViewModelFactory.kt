/*
 * Builds a QuickJoinViewModel for Koin from the scope's Application and ignores any parameters
 * passed with the request.
 */
package app.base

import android.app.Application
import app.viewmodel.QuickJoinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationViewModelFactory : (Scope, ParametersHolder) -> QuickJoinViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): QuickJoinViewModel {
        return QuickJoinViewModel(scope.get<Application>())
    }
}

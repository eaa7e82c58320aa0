/*
 * Builds a ReferralBonusViewModel for Koin from the Application, AccountRepository and
 * SessionManager found in the scope, and ignores the parameters holder.
 */
package app.base

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepository
import app.profile.ReferralBonusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SessionViewModelFactory : (Scope, ParametersHolder) -> ReferralBonusViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ReferralBonusViewModel {
        val application = scope.get<Application>()
        val accountRepository = scope.get<AccountRepository>()
        val sessionManager = scope.get<SessionManager>()
        // The constructor takes the session manager before the account repository, which is the
        // reverse of the order they are resolved in above.
        return ReferralBonusViewModel(
            application,
            sessionManager,
            accountRepository
        )
    }
}

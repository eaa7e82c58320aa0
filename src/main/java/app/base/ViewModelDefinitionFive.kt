/*
 * Koin definition callback that builds a ReferralUserListViewModel from the application, account
 * repository and session manager resolved from the scope; the parameters holder is unused.
 */
package app.base

import android.app.Application
import app.core.SessionManager
import app.profile.ReferralUserListViewModel
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionFive : Function2<Scope, ParametersHolder, ReferralUserListViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): ReferralUserListViewModel {
        // Dependencies are resolved in this order: application, repository, session
        val application: Application = p1.get()
        val accountRepository: AccountRepository = p1.get()
        val sessionManager: SessionManager = p1.get()
        // The constructor takes the session before the repository; each local is typed, so the
        // order of the get calls only sets when each is fetched.
        return ReferralUserListViewModel(
            application,
            sessionManager,
            accountRepository,
        )
    }
}

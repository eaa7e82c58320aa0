package app.profile

import android.app.Application
import app.base.BaseViewModel
import app.core.EventPublisher
import app.core.SessionManager
import app.core.SignatureGenerator
import app.repository.AccountRepository
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.GetBankListCover
import com.evneren.eubet.server.response.UserBanks

/**
 * eventSubscribeManager is public so BankRefreshHandler can publish REFRESH_PROFILE through it.
 */
class BankAccountViewModel(
    application: Application,
    private val sessionManager: SessionManager,
    private val accountRepo: AccountRepository,
    private val signatureManager: SignatureGenerator,
    val eventSubscribeManager: EventPublisher,
) : BaseViewModel(application) {

    val bankList = createSubject<ArrayList<UserBanks>>()
    val bankListEvent = createPublishSubject<GetBankListCover>()
    /**
     * deleteEvent carries an Int for each delete request.
     */
    val deleteEvent = createPublishSubject<Int>()
}

/*
 * Holds the streams the home screen listens to, plus the repository, publisher and session manager
 * that handlers such as BannerNavHandler reach through it; navigation, referralEvent and
 * gameSelection are the outlets BannerNavHandler feeds.
 */
package app.bonus.gift

import android.app.Application
import app.base.BaseViewModel
import app.base.WebViewData
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.HomeRepository
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.Banners
import com.evneren.eubet.server.response.GameType
import ni.a_2
import ni.b_2

class HomeViewModel(
    application: Application,
    val repository: HomeRepository,
    val eventManager: EventPublisher,
    val sessionManager: SessionManager
) : BaseViewModel(application) {

    val banners: a_2<Banners> = createSubject()

    val refreshEvent: b_2<Unit> = createPublishSubject()

    val navigation: b_2<WebViewData> = createPublishSubject()

    val referralEvent: b_2<Unit> = createPublishSubject()

    val gameSelection: b_2<GameType> = createPublishSubject()
}

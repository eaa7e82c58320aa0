package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.ui.createPublishSubject
import app.ui.createSubject

/**
 * The message details dialog's view model: the message title (currentLanguage) and body
 * (selectedCurrency) as the dialog received them, and the close request (refreshEvent).
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {
    val currentLanguage: BehaviorRelay<String> = createSubject()
    val selectedCurrency: BehaviorRelay<String> = createSubject()
    val refreshEvent: EventSubject<Unit> = createPublishSubject()
}

package app.wallet

import android.app.Application
import app.base.BaseViewModel
import app.ui.createPublishSubject
import app.ui.createSubject

/**
 * Holds three texts and a close event with no logic of its own. The screen both feeds and reads
 * them.
 */
class SimpleStateViewModel(application: Application) : BaseViewModel(application) {

    val primaryText = createSubject<String?>()
    val secondaryText = createSubject<String?>()
    val tertiaryText = createSubject<String?>()
    val closeEvent = createPublishSubject<Unit?>()
}

package app.wallet

import android.app.Application
import app.base.BaseViewModel
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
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

    /** The screen's streams: the three texts it shows and its close clicks. */
    interface Input {
        fun getDisposeBag(): DisposeBag
        fun getUrl(): Observable<String>
        fun getTitle(): Observable<String>
        fun getSubtitle(): Observable<String>
        fun getCloseClicks(): Observable<Unit>
    }

    /** The texts, read back by the screen. */
    val outputs get() = this
    /** The close event, read back by the screen. */
    val signals get() = this

    /** Passes each input straight to its subject. */
    fun setupInput(input: Input) {
        disposeBag.accept(input.getDisposeBag())
        observe(input.getUrl(), primaryText)
        observe(input.getTitle(), secondaryText)
        observe(input.getSubtitle(), tertiaryText)
        observe(input.getCloseClicks(), closeEvent)
    }
}

/*
 * Wraps the host dialog and its web page binding so callers get a stream of close-icon clicks and
 * the host's dispose bag.
 */
package app.dialogs

import app.ui.binding.WebPageBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class CloseButtonBinder(private val host: MessageDetailsDialogFragment, private val binding: WebPageBinding) {

    fun closeClicks(): Observable<Unit> {
        return binding.content.closeImageView.clicks()
    }

    fun disposeBag(): DisposeBag {
        return host.disposeBag
    }
}

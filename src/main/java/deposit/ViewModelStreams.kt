/*
 * Exposes the history fragment's dispose bag and event subject. The event subject getter needs
 * historyRelay to hold a value.
 */
package deposit

import com.evneren.eubet.util.DisposeBag
import ni.EventSubject

class ViewModelStreams(private val walletFragment: HistoryFragment) {

    fun disposeBag(): DisposeBag {
        return walletFragment.disposeBag
    }

    fun typeStream(): EventSubject<*> {
        return walletFragment.historyRelay.value!!.eventSubject
    }

}

package deposit

import app.ui.binding.HomeSectionsBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import ni.EventSubject

/**
 * Gives a view model the fragment's click streams, its adapter event subjects and its dispose bag.
 */
class LayoutStreams(private val fragment: DepositFragment, private val binding: HomeSectionsBinding) {

    fun noticeStream(): EventSubject<*> {
        // Both adapter streams use !!, so each adapter must be set before its stream is asked for.
        return fragment.depositOptionAdapter.value!!.eventSubject
    }

    fun disposeBag(): DisposeBag {
        return fragment.disposeBag
    }

    fun importantNoticeClicks(): Observable<Unit> {
        return binding.importantNoticeLayout.clicks()
    }

    fun submitClicks(): Observable<Unit> {
        return binding.submitButton.clicks()
    }

    fun typeOptionMoreBankClicks(): Observable<Unit> {
        return binding.typeOptionMoreBankItemConstraintLayout.clicks()
    }

    fun typeOptionMoreBankCardClicks(): Observable<Unit> {
        return binding.typeOptionMoreBankCardView.clicks()
    }

    fun stream(): EventSubject<*> {
        return fragment.typeOptionAdapter.value!!.eventSubject
    }

}

/*
 * Gives a view model the deposit screen's event sources: click streams from four views in the
 * binding, the fragment's dispose bag, and the select clicks of two adapters. The adapter getters
 * use !!, so the adapter relays must hold a value when they are called.
 */
package deposit

import app.ui.binding.HomeSectionsBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import ni.EventSubject

class LayoutStreams(private val fragment: DepositFragment, private val binding: HomeSectionsBinding) {

    fun noticeStream(): EventSubject<*> {
        return fragment.adapterSubject.value!!.selectClicks
    }

    fun disposeBag(): DisposeBag {
        return fragment.disposeBag
    }

    fun importantNoticeClicks(): Observable<Unit> {
        return binding.row2.clicks()
    }

    fun submitClicks(): Observable<Unit> {
        return binding.actionButton.clicks()
    }

    fun typeOptionMoreBankClicks(): Observable<Unit> {
        return binding.contentLayout.clicks()
    }

    fun typeOptionMoreBankCardClicks(): Observable<Unit> {
        return binding.cardTop.clicks()
    }

    fun stream(): EventSubject<*> {
        return fragment.typeOptionAdapter.value!!.selectClicks
    }

}

/*
 * Adapts EventFragment to EventListViewModel.Inputs2 by handing out the fragment's own subjects as
 * the view model's inputs. Every property is a getter, so each read returns whatever the fragment
 * holds at that moment.
 */
package app.dialogs

import app.rx.EventSubject
import app.viewmodel.EventListViewModel
import com.evneren.eubet.util.DisposeBag

class BlogInputsAdapter(private val fragment: EventFragment) : EventListViewModel.Inputs2 {
    override val disposeBag: DisposeBag get() = fragment.disposeBag

    override val backClicks: EventSubject<Unit>
        get() = fragment.loadingSubject

    override val itemClicks: EventSubject<Unit>
        get() = fragment.dismissSubject

    override val reloadClicks: EventSubject<Unit>
        get() = fragment.backSubject

    /**
     * Throws if adapterRelay holds no adapter when this is read.
     */
    override val tabSelects: EventSubject<Int>
        get() = fragment.adapterRelay.value!!.selectClicks

    override val campaignSelects: EventSubject<Unit>
        get() = fragment.refreshSubject
}

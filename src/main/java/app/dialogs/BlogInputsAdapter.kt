package app.dialogs

import app.viewmodel.EventListViewModel
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Each getter reads the fragment on every access, so it always returns the fragment's current
 * subjects.
 */
class BlogInputsAdapter(private val fragment: EventFragment) : EventListViewModel.Inputs2 {
    override val disposeBag: DisposeBag get() = fragment.disposeBag

    override val backClicks: PublishSubject<Unit>
        get() = fragment.loadingSubject

    override val itemClicks: PublishSubject<Unit>
        get() = fragment.dismissSubject

    override val reloadClicks: PublishSubject<Unit>
        get() = fragment.backSubject

    /**
     * Throws if adapterRelay holds no adapter when this is read.
     */
    override val tabSelects: PublishSubject<Unit>
        get() = fragment.adapterRelay.value!!.selectClicks

    override val campaignSelects: PublishSubject<Unit>
        get() = fragment.refreshSubject
}

package app.account

import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/**
 * The bank list's taps and the bank screen's streams. The adapter and the view model each get
 * their own instance, so the taps go through the fragment's relays, which both share.
 */
class AnnouncementInput(val fragment: MyBankFragment) : BankListListener {
    override fun addOnClick() = fragment.loadingRelay.accept(Unit)
    override fun removeOnClick(position: Int) = fragment.toggleRelay.accept(position)

    fun disposeBag(): DisposeBag = fragment.disposeBag
    fun addClicks(): Observable<Unit> = fragment.loadingRelay
    fun removeClicks(): Observable<Int> = fragment.toggleRelay
    fun viewCreated(): Observable<Unit> = fragment.backSubject
}

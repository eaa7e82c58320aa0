package deposit

import com.evneren.eubet.util.DisposeBag

/**
 * The saving-wallet screen's inputs, taken from the list adapter's cover row. Each stream follows
 * the adapter held by the fragment, so a recreated adapter is picked up.
 */
class BankInputBinder(val fragment: BankFragment) {

    val disposeBag: DisposeBag get() = fragment.disposeBag

    /** The date spinner of the cover row. */
    val injectedSelectWalletObservable get() = fragment.adapter.switchMap { it.rulesClicks }

    /** The record / rules tab picked on the cover row. */
    fun getmBalance() = fragment.adapter.switchMap { it.selectedRuleSubject }

    /** The type spinner of the cover row. */
    val contentApi get() = fragment.adapter.switchMap { it.recordDetailClicks }

    /** The transfer card: moves the saving balance out. */
    val reloadSubject get() = fragment.adapter.switchMap { it.transferClicks }

    /** The claim-interest button. */
    val passbookUpdateObservable get() = fragment.adapter.switchMap { it.claimClicks }

    /** The deposit card. */
    val itemListSubject get() = fragment.adapter.switchMap { it.depositClicks }
}

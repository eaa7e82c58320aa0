/*
 * Implements QuickActionsViewModel.Input by forwarding each property to QuickActionFragment's
 * subjects, dispose bag and adapter clicks. The getters read the fragment on every access.
 */
package app.home

import app.bonus.gift.QuickActionsViewModel
import com.evneren.eubet.util.DisposeBag

class QuickActionInput(
    private val fragment: QuickActionFragment,
) : QuickActionsViewModel.Input {
    override val disposeBag: DisposeBag by fragment::disposeBag
    override val quickActionsList get() = fragment.quickActionsSubject
    override val flag get() = fragment.flagSubject
    override val viewCreated get() = fragment.viewCreatedSubject
    /**
     * Throws if it is read before onViewCreated has put an adapter into adapterSubject.
     */
    override val itemClicks get() = fragment.adapterSubject.value!!.selectClicks
    override val dismiss get() = fragment.dismissSubject2
}

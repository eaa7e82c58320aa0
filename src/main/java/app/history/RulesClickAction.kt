package app.history

import io.reactivex.rxjava3.functions.Consumer
import app.enums.SavingWalletItem

/** The cover's rules tab: a tap selects the rules list (TypeSelectionUpdater shows it). */
class RulesClickAction(private val holder: ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        holder.adapter.selectedRuleSubject.accept(SavingWalletItem.RULES)
    }
}

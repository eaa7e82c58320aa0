package app.history

import io.reactivex.rxjava3.functions.Consumer
import app.enums.SavingWalletItem

/** The cover's record tab: a tap selects the record list (TypeSelectionUpdater shows it). */
class RecordDetailClickAction(private val holder: ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        holder.adapter.selectedRuleSubject.accept(SavingWalletItem.RECORD)
    }
}

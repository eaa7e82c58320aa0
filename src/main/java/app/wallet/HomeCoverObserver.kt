/*
 * Reacts to a Unit signal in one of three ways chosen by case. Case 0 sets the flag and dismiss
 * states from the session's homeCover, emits the game-balance flag, then fetches auto-transfer.
 * Case 1 only refetches, and any other value asks for deposit navigation.
 */
package app.wallet

import io.reactivex.rxjava3.functions.Consumer
import app.model.FundsAction

class HomeCoverObserver(
    val owner: AutoTransferViewModel,
    val case: Int
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        when (case) {
            0 -> {
                owner.sessionManager.run {
                    // flagState becomes true only when promotionTransfer alone is true, while
                    // isDismiss is true whenever interest is true; for example, both true gives
                    // flag false and dismiss true.
                    val isDismiss = when {
                        homeCover?.interest == true && homeCover?.promotionTransfer == true -> {
                            owner.flagState.emit(false).run { true }
                        }
                        homeCover?.interest == true -> {
                            owner.flagState.emit(false).run { true }
                        }
                        homeCover?.promotionTransfer == true -> {
                            owner.flagState.emit(true).run { false }
                        }
                        else -> {
                            owner.flagState.emit(false).run { false }
                        }
                    }
                    owner.dismissState.emit(isDismiss)
                    owner.selectedHistoryState.emit(masterData?.showGameBalance?: false)
                    owner.fetchAutoTransfer()
                }
            }
            1 -> owner.fetchAutoTransfer()
            else -> owner.navigationEvent.emit(FundsAction.DEPOSIT)
        }
    }
}

/*
 * Consumer with three kinds: 0 clears the dates and reloads bonuses, 1 sets hasMoreFlag false and
 * emits the end date, and any other kind updates the to-date-required check on bonusErrorEvent.
 */
package app.profile

import app.ui.updateValidation
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class ToDateValidationHandler(val host: ReferralBonusViewModel, val kind: Int): Consumer<Any> {
    override fun accept(input: Any) = when (kind) {
        0 -> run {
            host.isRefreshing.accept(true)
            host.startDate.accept("")
            host.endDate.accept("")
            host.loadReferralBonus()
        }

        1 -> run {
            // With hasMoreFlag false, TextFieldRouter sends the next picked text into endDate;
            // DateFilterUpdater sets it true for startDate.
            host.hasMoreFlag.accept(false)
            host.toastEvent.accept((host.endDate.value) ?: "")
        }

        else -> run {
            host.bonusErrorEvent.updateValidation(
                R.string.to_date_is_required,
                (input as Boolean)
            )
            
        }

    }
}

/*
 * Consumer that acts by kind: 0 reloads referral bonuses without any check, 1 forwards the Int
 * input to pageEvent, and any other kind updates the from-date-required validation on
 * bonusLoadedEvent from a Boolean input.
 */
package app.profile

import app.ui.updateValidation
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class DateRangeHandler(val host: ReferralBonusViewModel, val kind: Int): Consumer<Any> {
    override fun accept(input: Any) = when (kind) {
        0 -> run {
            host.loadReferralBonus()
        }

        1 -> run {
            // The input must be an Int here, or the cast throws ClassCastException.
            host.pageEvent.accept((input as Int))
        }

        else -> run {
            host.bonusLoadedEvent.updateValidation(R.string.from_date_is_required, (input as Boolean))
        }

    }
}

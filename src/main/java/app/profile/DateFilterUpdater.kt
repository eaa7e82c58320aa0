/*
 * Rx consumer whose kind picks the action: kind 0 reloads referral bonuses only when the form is
 * valid, and any other kind sets hasMoreFlag and emits the start date.
 */
package app.profile

import io.reactivex.rxjava3.functions.Consumer

class DateFilterUpdater(val host: ReferralBonusViewModel, val kind: Int): Consumer<Any> {
    override fun accept(input: Any) = when (kind) {
        0 -> run {
            if (host.isFormValid()) {
                host.isRefreshing.accept(true)
                host.loadReferralBonus()
            }
        }

        else -> run {
            host.hasMoreFlag.accept(true)
            // A null start date is emitted as an empty string.
            host.toastEvent.accept((host.startDate.value) ?: "")
        }

    }
}

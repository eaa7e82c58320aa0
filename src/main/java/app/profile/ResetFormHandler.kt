/*
 * Consumer that clears both date fields and then reloads referral bonuses: kind 0 reloads at once,
 * and any other kind reloads only if isFormValid passes.
 */
package app.profile

import io.reactivex.rxjava3.functions.Consumer

class ResetFormHandler(val host: ReferralBonusViewModel, val kind: Int): Consumer<Any> {
    override fun accept(input: Any) = when (kind) {
        0 -> run {
            host.isRefreshing.accept(true)
            host.startDate.accept("")
            host.endDate.accept("")
            host.loadReferralBonus()
        }

        else -> run {
            host.startDate.accept("")
            host.endDate.accept("")
            // Validity is checked after clearing, so it sees the empty dates.
            if (host.isFormValid()) {
                host.isRefreshing.accept(true)
                host.loadReferralBonus()
            }
            
        }

    }
}

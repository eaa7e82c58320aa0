/*
 * Kind 0 clears both dates and reloads referral bonuses. Other kinds write the String input into
 * startDate when hasMoreFlag is true, and into endDate otherwise.
 */
package app.profile

import io.reactivex.rxjava3.functions.Consumer

class TextFieldRouter(val host: ReferralBonusViewModel, val kind: Int): Consumer<Any> {
    override fun accept(input: Any) = when (kind) {
        0 -> run {
            host.isRefreshing.accept(true)
            host.startDate.accept("")
            host.endDate.accept("")
            host.loadReferralBonus()
        }

        else -> run {
            (if (host.hasMoreFlag.value == true) host.startDate else host.endDate).accept((input as String))
        }

    }
}

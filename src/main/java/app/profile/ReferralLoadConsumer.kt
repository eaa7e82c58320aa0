package app.profile

import io.reactivex.rxjava3.functions.Consumer

/**
 * One consumer class serves both actions, chosen by type.
 */
class ReferralLoadConsumer(val owner: ReferralViewModel, val type: Int) : Consumer<Unit> {
    override fun accept(item: Unit) {
        // type 0 reloads the referral data, any other type shares the current link
        when (this.type) {
            0 -> this.owner.loadReferral()
            else -> {
                val link = this.owner.referralLinkState.value
                // Sharing is skipped while no referral link has been loaded.
                if (link != null) {
                    this.owner.shareLinkEvent.accept(link)
                }
            }
        }
    }
}

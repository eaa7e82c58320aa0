/*
 * Loads the random bonus banner image for kind 0 and, for any other kind, shows or hides the
 * eu9Bank layout together with its divider.
 */
package app.home

import app.ui.binding.HomePagerBinding
import app.ui.visibilityFor
import com.evneren.eubet.server.response.RandomBonusBannerGifts

class RandomBonusObserver(
    val binding: HomePagerBinding,
    val kind: Int
) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                val gifts = value as RandomBonusBannerGifts
                // Only mobileBannerPng is read from the gifts value.
                binding.randomBonusBannerGiftsImageView.setImageURI(gifts.mobileBannerPng)
            }
            else -> {
                val visible = value as Boolean
                binding.eu9BankLayout.visibility = visibilityFor(visible, false)
                // The divider takes the same visibility as the layout it follows.
                binding.eu9BankDividerView.visibility = visibilityFor(visible, false)
            }
        }
    }
}

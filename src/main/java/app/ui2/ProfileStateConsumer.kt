/*
 * Applies profile state to a LargeListBinding. Kind 0 maps a RewardStatus onto the visibility of
 * two cards and a layout, and any other kind sets the action button's enabled flag from a Boolean.
 * Kind is fixed at construction, so each instance accepts only one value type.
 */
package app.ui2

import app.model.RewardStatus
import app.ui.visibilityFor
import zh.b_2

class ProfileStateConsumer(
    private val binding: app.ui.binding.LargeListBinding,
    private val kind: Int
) : b_2<Any> {
    /**
     * Kind 0 expects a RewardStatus. Any other kind expects a Boolean for the claim button.
     */
    override fun a(value: Any) {
        when (kind) {
            0 -> {
                val state = value as RewardStatus
                binding.sixthCard.visibility = visibilityFor(state == RewardStatus.VERIFY, false)
                // fifthCard's flag is true for both PROGRESSING and REWARD, but fifthLayout's is
                // true only for REWARD, so PROGRESSING gives the card without that layout.
                binding.fifthCard.visibility = visibilityFor(state == RewardStatus.PROGRESSING || state == RewardStatus.REWARD, false)
                binding.fifthLayout.visibility = visibilityFor(state == RewardStatus.REWARD, false)
            }
            else -> {
                val isEnable = value as Boolean
                binding.actionButton.isEnabled = isEnable
            }
        }
    }
}

package app.ui2

import app.model.ProfileVerifyState
import app.ui.visibilityFor
import zh.b_2

class ProfileStateConsumer(
    private val binding: app.ui.binding.LargeListBinding,
    private val kind: Int
) : b_2<Any> {
    /**
     * Kind 0 expects a ProfileVerifyState. Any other kind expects a Boolean for the claim button.
     */
    override fun a(value: Any) {
        when (kind) {
            0 -> {
                val state = value as ProfileVerifyState
                binding.sixthCard.visibility = visibilityFor(state == ProfileVerifyState.VERIFY, false)
                // REWARD shows both fifthCard and fifthLayout, PROGRESSING shows only the card,
                // and VERIFY shows only sixthCard.
                binding.fifthCard.visibility = visibilityFor(state == ProfileVerifyState.PROGRESSING || state == ProfileVerifyState.REWARD, false)
                binding.fifthLayout.visibility = visibilityFor(state == ProfileVerifyState.REWARD, false)
            }
            else -> {
                val isEnable = value as Boolean
                binding.claimButton.isEnabled = isEnable
            }
        }
    }
}

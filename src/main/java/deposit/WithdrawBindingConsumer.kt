package deposit

import android.view.View
import app.ui.binding.ProfileFormBinding

/**
 * Kind 0 shows the IDR rate, any other kind the amount withdrawn today against the daily maximum.
 */
class WithdrawBindingConsumer(
    private val binding: ProfileFormBinding,
    private val owner: WithdrawFragment,
    private val kind: Int,
) : zh.b_2<Any?> {
    override fun a(value: Any?) {
        val text = value as String?
        when (kind) {
            0 -> {
                binding.labelView.visibility = View.VISIBLE
                binding.labelView.text = text
            }
            else -> {
                binding.thirdText.visibility = View.VISIBLE
                binding.thirdText.text = text
            }
        }
    }
}

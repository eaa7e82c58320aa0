package common

import app.ui.binding.ProfileFormBinding
import app.ui.visibilityFor

/**
 * Shared consumer; kind selects the body and the type target is cast to.
 */
class ViewActionConsumer(private val kind: Int, private val target: Any) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        when (kind) {
            2 -> {
                // Withdraw: the game balance icon shows only when the master data allows it; null
                // counts as not allowed.
                val binding = target as ProfileFormBinding
                binding.iconView.visibility = visibilityFor(value as Boolean? == true, false)
            }
        }
    }
}

/*
 * Drives wallet toggle state and row visibility from a Boolean value: kind 0 checks the switch,
 * while any other kind sets three rows.
 */
package u5

import app.ui.visibilityFor

import io.reactivex.rxjava3.functions.Consumer

import app.ui.binding.DrawerNavigationBinding

class WalletToggleConsumer(
    val binding: DrawerNavigationBinding,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                binding.toggle.isChecked = value as Boolean
            }

            else -> {
                val visible = value as Boolean
                // For the same flag, rowSecond passes false while rowFirst and header pass true.
                binding.rowSecond.visibility = visible.visibilityFor(false)
                binding.rowFirst.visibility = visible.visibilityFor(true)
                binding.header.visibility = visible.visibilityFor(true)
            }
        }
    }
}

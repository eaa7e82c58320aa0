/*
 * Applies wallet screen events by kind: 0 opens or closes the inner drawer from the end edge and
 * ignores the value, while any other kind sets the menu layout's visibility from a Boolean.
 */
package u5

import androidx.core.view.GravityCompat

import app.ui.visibilityFor

import io.reactivex.rxjava3.functions.Consumer

import app.ui.binding.DrawerNavigationBinding

class WalletBindingConsumer(
    val binding: DrawerNavigationBinding,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                binding.innerDrawer.apply {
                    if (isDrawerOpen(GravityCompat.END)) closeDrawer(GravityCompat.END) else openDrawer(GravityCompat.END)
                }
            }

            else -> binding.menuLayout.visibility = (value as Boolean).visibilityFor(false)
        }
    }
}

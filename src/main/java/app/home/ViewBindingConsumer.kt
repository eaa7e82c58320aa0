/*
 * Applies values to a HomePagerBinding by kind. Kind 0 sets the visibility of statusLayout and
 * statusView from a nullable Boolean through visibilityFor. Any other kind sets titleText to a
 * String.
 */
package app.home

import app.ui.binding.HomePagerBinding
import app.ui.visibilityFor
import zh.b_2

class ViewBindingConsumer(private val binding: HomePagerBinding, private val kind: Int) : b_2<Any> {
    override fun a(t: Any) {
        when (kind) {
            0 -> {
                val visible = t as Boolean?
                binding.statusLayout.setVisibility(visibilityFor(visible, false))
                binding.statusView.setVisibility(visibilityFor(visible, false))
            }
            else -> binding.titleText.setText(t as String)
        }
    }
}

/*
 * Shows or hides one view of the header card from a Boolean stream: action 0 drives contentLayout,
 * and any other action drives bodyText.
 */
package app.settings.handler

import app.ui.binding.ImageTextCardBinding
import app.ui.visibilityFor
import com.evneren.eubet.module.main.ui.activity.MainActivity
import zh.b_2

// Each instance toggles one view of the header, chosen by [action].
class MainVisibilityListener(
    val binding: ImageTextCardBinding,
    val action: Int
) : b_2<Any> {
    override fun a(obj: Any) {
        when (action) {
            0 -> {
                // A non-Boolean value throws ClassCastException. The Boolean goes through
                // visibilityFor, with false as the second argument, to become the view's
                // visibility.
                val visible = obj as Boolean
                val tag = MainActivity.NO_FLAG
                binding.contentLayout.visibility = visibilityFor(visible, false)
            }
            else -> {
                val visible = obj as Boolean
                val tag = MainActivity.NO_FLAG
                binding.bodyText.visibility = visibilityFor(visible, false)
            }
        }
    }
}

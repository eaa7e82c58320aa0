package navigation

import androidx.fragment.app.Fragment
import screen.ScreenType

/**
 * The profile tab to show: its screen type and the fragment that goes into containerLayout.
 * DispatchingCallback reads the same two values as screenType and fragment.
 */
class NavigationState(val page: ScreenType, val frag: Fragment) {
    val screenType get() = page
    val fragment get() = frag
}

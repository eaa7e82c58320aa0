/*
 * Exposes the fragment's dispose bag and its button's clicks; as getters, both are re-read on
 * every access, so clicks() runs again each time launchGameClicks is read.
 */
package app.game.dialog

import app.ui.binding.ButtonRelativeBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

class LaunchGameInput(
    private val fragment: LaunchGameFragment,
    private val binding: ButtonRelativeBinding
) {

    val disposeBag: DisposeBag get() = fragment.disposeBag

    val launchGameClicks
        get() = binding.button.clicks()
}

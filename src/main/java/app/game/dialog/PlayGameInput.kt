/*
 * Exposes a SingleGameFragment's dispose bag, its gameRelay and the action button's clicks; all
 * three are getters, so every read goes back to the fragment or calls clicks() again.
 */
package app.game.dialog

import app.ui.binding.BannerItemBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

class PlayGameInput(
    private val fragment: SingleGameFragment,
    private val binding: BannerItemBinding,
) {
    val disposeBag: DisposeBag get() = fragment.disposeBag
    val gameDetail get() = fragment.gameRelay

    val playGameClicks
        get() = binding.actionButton.clicks()
}

/*
 * Exposes the close and delete-all icon clicks of FavoriteGameFragment's layout, plus the
 * fragment's disposeBag, each read anew through a getter on every access.
 */
package app.game.dialog

import app.ui.binding.ImageRecyclerBinding
import app.ui.clicks

class CloseDeleteAllInputs(
    private val fragment: FavoriteGameFragment,
    private val binding: ImageRecyclerBinding,
) {

    val disposeBag get() = fragment.disposeBag
    val closeClicks get() = binding.included.closeImageView.clicks()
    val deleteAllClicks get() = binding.icon.clicks()
}

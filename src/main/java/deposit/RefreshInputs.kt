/*
 * Exposes GameBalanceSheet's close and refresh image clicks and its dispose bag, building a new
 * click stream on each read.
 */
package deposit

import app.ui.binding.GameListItemBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

class RefreshInputs(val owner: GameBalanceSheet, val binding: GameListItemBinding) {

    val closeClicks get() = binding.content.closeImageView.clicks()

    val disposeBag: DisposeBag get() = owner.disposeBag

    val refreshClicks get() = binding.imageView.clicks()

}

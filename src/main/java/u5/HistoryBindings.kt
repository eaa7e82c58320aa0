/*
 * Gathers the history screen's dispose bag and click sources from its drawer binding.
 */
package u5

import com.evneren.eubet.module.wallet.ui.activity.HistoryActivity
import com.evneren.eubet.util.DisposeBag

import app.ui.clicks

import app.ui.binding.DrawerNavBinding

class HistoryBindings(
    val activity: HistoryActivity,
    val binding: DrawerNavBinding,
) {
    val disposeBag: DisposeBag get() = activity.disposeBag

    val throttledClick get() = binding.searchInput.throttleClick
    /**
     * Each call runs clicks() again on the view, so nothing is cached between calls.
     */
    fun dateImageClicks() = binding.menuIcon.clicks()
    fun closeImageClicks() = binding.headerInclude.closeImageView.clicks()
    fun liveChatClicks() = binding.headerInclude.liveChatButton.clicks()
}

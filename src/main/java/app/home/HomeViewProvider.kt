/*
 * Gathers the home screen's click streams and adapter factories in one place for the code that
 * binds them. Views are read from the binding, while the dispose bag and refresh stream come from
 * the fragment.
 */
package app.home

import app.base.ExtraFragmentAdapter
import app.ui.binding.HomePagerBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

/**
 * Exposes the click streams of the home screen's views and creates its pager adapters.
 */
class HomeViewProvider(
    val fragment: HomeFragment,
    val binding: HomePagerBinding
) {
    fun autoTransferLayoutClicks() = binding.autoTransferLayout.clicks()
    /**
     * Both factories run the same constructor with the same fragment, so the two adapters differ
     * only in the pages callers add to them.
     */
    fun createBannerAdapter(): ExtraFragmentAdapter = ExtraFragmentAdapter(fragment)
    fun createPopularGamesAdapter(): ExtraFragmentAdapter = ExtraFragmentAdapter(fragment)
    fun customiseLayoutClicks() = binding.customiseLayout.clicks()
    fun depositLayoutClicks() = binding.depositLayout.clicks()
    fun eu9BankLayoutClicks() = binding.eu9BankLayout.clicks()
    /**
     * Subscriptions made on these streams can be added to this bag, which is the same bag that
     * holds the banner auto-scroll timer.
     */
    fun getDisposeBag(): DisposeBag = fragment.disposeBag
    fun privacyModeLayoutClicks() = binding.privacyModeLayout.clicks()
    fun customisableQuickLayoutClicks() = binding.customisableQuickLayout.clicks()
    fun quickJoinLayoutClicks() = binding.quickJoinLayout.clicks()
    fun balanceLayoutClicks() = binding.balanceLayout.clicks()
    fun historyLayoutClicks() = binding.historyLayout.clicks()
    fun joinNowButtonClicks() = binding.joinNowButton.clicks()
    fun loginButtonClicks() = binding.loginButton.clicks()
    /**
     * hotLayoutClicks reads fifthRow and recommendedTextViewClicks reads captionText, the two rows
     * whose visibility decides whether tagLayout is shown.
     */
    fun hotLayoutClicks() = binding.fifthRow.clicks()
    fun nextArrowPopularGameClicks() = binding.nextArrowPopularGameImageView.clicks()
    fun prevArrowPopularGameClicks() = binding.prevArrowPopularGameImageView.clicks()
    fun recommendedTextViewClicks() = binding.captionText.clicks()
    /**
     * The close and open streams for the random bonus banner come from two separate image views,
     * so a caller must subscribe to each one.
     */
    fun randomBonusBannerGiftsCloseClicks() = binding.randomBonusBannerGiftsCloseImageView.clicks()
    fun randomBonusBannerGiftsClicks() = binding.randomBonusBannerGiftsImageView.clicks()
    fun refreshWalletLayoutClicks() = binding.refreshWalletLayout.clicks()
    fun transferAllWalletLayoutClicks() = binding.transferAllWalletLayout.clicks()
    fun transferLayoutClicks() = binding.transferLayout.clicks()
    fun withdrawLayoutClicks() = binding.withdrawLayout.clicks()
    /**
     * Pull-to-refresh on the fragment's swipe layout; BaseFragment.bindViewModel feeds refreshSubject.
     */
    fun swipeRefresh() = fragment.refreshSubject
}

/*
 * Writes user and wallet state into the home pager, with the branch chosen by kind: 0 formats a
 * welcome line with the user name, 1 switches the transfer controls and the wallet-mode label, and
 * any other kind swaps the balance-visibility icon.
 */
package app.home

import app.ui.binding.HomePagerBinding
import app.ui.toSpanned
import app.ui.visibilityFor
import app.ui.visibilityOf
import com.evneren.eubet.R

class HomeBalanceObserver(
    val binding: HomePagerBinding,
    val fragment: HomeFragment,
    val kind: Int
) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                val name = value as String
                // The name is formatted into welcome_user_you_have, and toSpanned converts the
                // result before it reaches the text view.
                val text = fragment.getString(R.string.welcome_user_you_have, name)
                binding.welcomeTextView.text = text.toSpanned()
            }
            1 -> {
                val visible = value as Boolean
                // The transfer layout, its divider and the transfer-all layout all follow the same
                // flag, so they appear and disappear together.
                binding.transferLayout.visibility = visibilityFor(visible, false)
                binding.transferDividerView.visibility = visibilityFor(visible, false)
                val resourceManager = fragment.uiMessageProvider
                val autoTransfer = fragment.getString(R.string.auto_transfer)
                val seamlessWallet = fragment.getString(R.string.seamless_wallet)
                // selectString picks one of the two labels by visible; which label goes with true
                // is decided inside uiMessageProvider.
                binding.walletModeTextView.text =
                    resourceManager.selectString(autoTransfer, seamlessWallet, visible)
                binding.transferAllWalletLayout.visibility =
                    visibilityOf(visible)
            }
            else -> {
                val visible = value as Boolean
                // getDrawableConditional picks the on or off icon by the same flag.
                binding.balanceVisibilityImageView.setImageDrawable(
                    fragment.uiMessageProvider.getDrawableConditional(
                        R.drawable.ic_home_balance_visibility_on,
                        visible,
                        R.drawable.ic_home_balance_visibility_off
                    )
                )
            }
        }
    }
}

/*
 * Updates login-dependent parts of the home pager by kind: 0 toggles the caption text and
 * recomputes the tag row, 1 swaps between the guest and user layouts, and any other kind installs
 * the quick-action adapter with its page dots.
 */
package app.home

import android.view.View
import app.base.ExtraFragmentAdapter
import app.ui.binding.HomePagerBinding
import app.ui.visibilityFor

class QuickActionObserver(
    val binding: HomePagerBinding,
    val kind: Int
) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                val visible = value as Boolean
                // This mirrors BannerPageObserver kind 0 for fifthRow. Either observer can show
                // tagLayout, but tagLayout is hidden only once neither row is visible.
                binding.captionText.visibility = visibilityFor(visible, false)
                // The tag row is shown while either tag is visible
                binding.tagLayout.visibility = visibilityFor(
                    binding.captionText.visibility == View.VISIBLE ||
                        binding.fifthRow.visibility == View.VISIBLE,
                    false
                )
            }
            1 -> {
                val visible = value as Boolean
                // The guest and user layouts always get opposite inputs from the same flag.
                binding.guestLayout.visibility = visibilityFor(!visible, false)
                binding.userLayout.visibility = visibilityFor(visible, false)
            }
            else -> {
                val adapter = value as ExtraFragmentAdapter
                binding.quickActionViewPager.adapter = adapter
                // Example: an adapter with one page hides the dots, while two or more pages show
                // them.
                val indicatorVisibility = visibilityFor(adapter.itemCount > 1, false)
                val indicator = binding.quickActionDotsIndicator
                indicator.visibility = indicatorVisibility
                val pager = binding.quickActionViewPager
                indicator.attachTo(pager)
            }
        }
    }
}

/*
 * Applies one value to the home pager's banner area, with the branch fixed by kind at
 * construction: 0 toggles the fifth row and recomputes the tag row, 1 sets the announcement text,
 * and any other kind moves the second pager to a page.
 */
package app.home

import android.view.View
import app.ui.binding.HomePagerBinding
import app.ui.visibilityFor

class BannerPageObserver(
    val binding: HomePagerBinding,
    val kind: Int
) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if a kind-0 instance gets anything but a Boolean, so each
                // instance must be subscribed to a stream of its matching type.
                val visible = value as Boolean
                // This is set before the tag-row check below, because that check reads this row's
                // new visibility.
                binding.fifthRow.visibility = visibilityFor(visible, false)
                // The tag row is shown while either tag is visible
                binding.tagLayout.visibility = visibilityFor(
                    binding.captionText.visibility == View.VISIBLE ||
                        binding.fifthRow.visibility == View.VISIBLE,
                    false
                )
            }
            1 -> {
                val text = value as String
                // Selected so that the marquee scrolls
                binding.announcementTextView.isSelected = true
                binding.announcementTextView.text = text
            }
            else -> {
                val page = value as Int
                binding.secondPager.currentItem = page
            }
        }
    }
}

/*
 * Restyles the sign-up tab strip each time the pager selects a page. As a ViewPager2 callback, it
 * walks every tab index taken from the titles list. The selected tab gets bold text, a themed
 * title colour and a selected icon, while the other tabs get normal text, the unselect colour and
 * unselected icons.
 */
package app.authenticate.ui

import android.graphics.Typeface
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.TabPagerBinding3
import com.evneren.eubet.R
import com.evneren.eubet.module.authenticate.ui.activity.SignUpActivity
import com.google.android.material.textview.MaterialTextView

class SignUpTabStyler(
    private val tabTitles: ArrayList<String>,
    private val tabBinding: TabPagerBinding3,
    private val activity: SignUpActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Tabs are counted from tabTitles, not from the tab layout, and a tab without a custom
        // view is skipped. For position 1, tab 1 gets the bold email selected icon, tab 0 the
        // phone unselected icon and tab 2 the regular unselected icon.
        for (i in tabTitles.indices) {
            tabBinding.tabs.getTabAt(i)?.customView?.let { view ->
                val titleTextView = view.findViewById<MaterialTextView>(R.id.labelTextView)
                val iconImageView = view.findViewById<ImageView>(R.id.iconImageView)
                if (i == position) {
                    titleTextView.setTextColor(
                        activity.navigator.getColorFromAttr(
                            view.context,
                            R.attr.color_title_big
                        )
                    )
                    titleTextView.setTypeface(null, Typeface.BOLD)
                    // Tab 0 is phone sign-up, tab 1 is email sign-up, the rest is regular
                    val iconRes = when (i) {
                        0 -> R.drawable.ic_signup_phone_selected
                        1 -> R.drawable.ic_signup_email_selected
                        else -> R.drawable.ic_signup_regular_selected
                    }
                    iconImageView.setImageResource(iconRes)
                } else {
                    titleTextView.setTextColor(
                        activity.navigator.getColorFromAttr(view.context, R.attr.color_title_unselect)
                    )
                    titleTextView.setTypeface(null, Typeface.NORMAL)
                    // Unselected icons use the same index mapping as selected ones, so every index
                    // above 1 shares the regular icon.
                    val iconRes = when (i) {
                        0 -> R.drawable.ic_signup_phone_unselected
                        1 -> R.drawable.ic_signup_email_unselected
                        else -> R.drawable.ic_signup_regular_unselected
                    }
                    iconImageView.setImageResource(iconRes)
                }
            }
        }
    }
}

package app.home

import androidx.viewpager2.widget.ViewPager2

/**
 * Pager callback of [AnnouncementDialogFragment]: the page now shown is kept in currentPageSubject,
 * so readers of the current page follow the pager.
 */
class AnnouncementPageChangeListener(val fragment: AnnouncementDialogFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.currentPageSubject.f(position)
    }
}

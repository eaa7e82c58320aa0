package app.home

import androidx.viewpager2.widget.ViewPager2

/**
 * Popular games pager callback: the page the user lands on becomes the home screen's selected
 * index, so the previous/next arrows continue from it.
 */
class TabPageListener(private val fragment: HomeFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.indexSubject.onNext(position)
    }
}

package app.ui.listener

import androidx.viewpager2.widget.ViewPager2
import com.evneren.eubet.server.response.Banners

/**
 * Moves the banner pager one page on at every tick, going back to the first page after the last.
 */
class NextBannerPage(
    private val pager: ViewPager2,
    private val banners: ArrayList<Banners>?,
) : Function1<Any?, Any?> {
    override fun invoke(tick: Any?): Any? {
        val count = banners?.size ?: 0
        if (count > 0) {
            pager.currentItem = (pager.currentItem + 1) % count
        }
        return Unit
    }
}

/*
 * Fires loadMoreTrigger when scrolling reveals the end of a linear list, gated by the adapter's
 * enabled flag.
 */
package app.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import ni.a_2
import ni.b_2

class EndlessScrollListener<T>(
    val previousTotalCount: a_2<Int>,
    val adapter: BaseListAdapter<T>,
    val loadMoreTrigger: b_2<Unit>,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisibleItem =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val totalItemCount =
            (recyclerView.layoutManager as LinearLayoutManager).itemCount
        // childCount counts attached views, so first plus it reaches itemCount at the list's end,
        // e.g. first 15 with 5 children in 20 items gives 20.
        val lastVisibleItem =
            firstVisibleItem + (recyclerView.layoutManager as LinearLayoutManager).childCount

        if (lastVisibleItem == totalItemCount) {
            val previous = previousTotalCount.m()
            // lastVisibleItem equals totalItemCount here, so a repeat for the same stored count is
            // skipped, and the count is stored even when the adapter is disabled.
            if (previous == null || lastVisibleItem != previous) {
                previousTotalCount.f(totalItemCount)
                if (adapter.enabled) {
                    loadMoreTrigger.f(Unit)
                }
            }
        }
    }

}

package app.dialogs

import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter

/**
 * Turns loading of further pages on or off for the list's adapter (EndlessScrollListener asks for
 * a page only while the adapter is enabled).
 */
fun RecyclerView.updateScrollListener(hasMore: Boolean) {
    (adapter as? BaseListAdapter<*>)?.enabled = hasMore
}

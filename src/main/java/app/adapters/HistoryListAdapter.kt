/*
 * Shows HistoryData rows for one HistoryType, and when enabled is set it swaps the last position
 * for a separate holder from ViewHolderFactory. Bound rows receive the type's name before binding,
 * and updateItem lets callers refresh a single row in place.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.paging.ViewHolderFactory
import app.history.HistoryViewHolder
import com.evneren.eubet.server.response.HistoryData
import com.evneren.eubet.server.response.HistoryType

class HistoryListAdapter(val historyType: HistoryType?) : BaseListAdapter<HistoryData>() {

    override fun getItemViewType(position: Int): Int {
        // With 10 items and enabled true, position 9 returns typeOne and positions 0 to 8 return
        // 0; with enabled false every position returns 0.
        return if (position == itemCount - 1 && enabled) {
            typeOne
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            HistoryViewHolder.Creator.create(parent = parent)
        } else {
            ViewHolderFactory.create(parent = parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)
        if (getItemViewType(position) == 0) {
            // Writes historyName into the stored item itself, so the value stays on that object
            // after binding; a null historyType sets it to null.
            getItem(position)?.apply {
                historyName = historyType?.name
            }
            holder as HistoryViewHolder
            holder.bind(data = getItem(position), isScreenForName = false)
        }
    }

    /** Replaces the row with the same id, if it is shown, and redraws only that row. */
    fun updateItem(item: HistoryData) {
        val position = items.indexOfFirst { it.id == item.id }
        if (position >= 0) {
            items[position] = item
            notifyItemChanged(position)
        }
    }
}

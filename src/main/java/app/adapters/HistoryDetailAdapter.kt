/*
 * Renders HistoryData items through HistoryViewHolder, with a single view type and no trailing
 * row.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.history.HistoryViewHolder
import com.evneren.eubet.server.response.HistoryData

class HistoryDetailAdapter : BaseListAdapter<HistoryData>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return HistoryViewHolder.Creator.create(parent = parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        super.onBindViewHolder(holder, position)
        holder as HistoryViewHolder
        // isScreenForName is true here, whereas HistoryListAdapter binds the same holder with
        // false.
        holder.bind(data = getItem(position), isScreenForName = true)
    }
}

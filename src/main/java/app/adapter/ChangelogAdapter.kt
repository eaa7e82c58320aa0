/*
 * Binds each LogData changelog entry to a two-text row. The log field is parsed as a JSON array of
 * strings with Gson, joined into HTML with line breaks and rendered in the first text. The version
 * goes in the second text.
 */
package app.adapter

import android.view.ViewGroup
import android.text.Html
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.ui.binding.TwoTextBinding
import com.evneren.eubet.server.response.LogData
import com.google.gson.Gson
import viewholder.ChangelogViewHolder
import viewholder.LogListType

class ChangelogAdapter : BaseListAdapter<LogData>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val baseHolder = holder as ChangelogViewHolder
        val item = getItem(position)

        baseHolder.apply {

            try {
                // LogListType supplies the generic type Gson needs to build an ArrayList<String>.
                // A log that is not such an array throws and falls through to the catch.
                val dataList: ArrayList<String> = Gson().fromJson(item?.log, LogListType().type)
                val itemList = StringBuilder()
                for (i in dataList.indices) {
                    itemList.append(dataList[i])
                    // A break goes between entries but not after the last, so ["a","b"] becomes
                    // a<br/>b.
                    itemList.append(if (i + 1 == dataList.size) "" else "<br/>")
                }
                binding.textOne.text = Html.fromHtml(itemList.toString(), 63)
            } catch (e: Exception) {
                // On any exception while parsing or rendering, the raw log string is shown
                // unformatted.
                binding.textOne.text = item?.log
            }

            binding.textTwo.text = item?.ver

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChangelogViewHolder(
            TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }
}

/*
 * Shows ongoing EventCampaign items as cards with a label and an image, inflating an
 * AvatarTextBinding per holder and filling it from the item on each bind.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holder.OnGoingEventViewHolder
import app.base.BaseListAdapter
import app.ui.binding.AvatarTextBinding
import com.evneren.eubet.server.response.EventCampaign

class OnGoingEventAdapter() : BaseListAdapter<EventCampaign>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast assumes onCreateViewHolder built this holder, and it does for every view type.
        val vh = holder as OnGoingEventViewHolder
        val item = getItem(position)
        // A null item sends null to both the label and the image through the safe calls.
        with(vh.binding) {
            labelTextView.text = item?.title
            imageView.setImageURI(item?.banner)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = AvatarTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnGoingEventViewHolder(binding)
    }
}

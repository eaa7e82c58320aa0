/*
 * Shows EventCampaign items as rows with a title and a banner image, inflating an
 * AvatarItemBinding per holder and filling it on each bind.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holder.HomeEventCampaignViewHolder
import app.base.BaseListAdapter
import app.ui.binding.AvatarItemBinding
import com.evneren.eubet.server.response.EventCampaign

class HomeEventCampaignAdapter : BaseListAdapter<EventCampaign>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vh = holder as HomeEventCampaignViewHolder
        // getItem can return null, and then both views receive null through the safe calls.
        val item = getItem(position)

        with(vh.binding) {
            titleTextView.text = item?.title
            eventImageView.setImageURI(item?.banner)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The view is inflated against the parent but not attached, because RecyclerView attaches
        // it.
        val binding = AvatarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeEventCampaignViewHolder(binding)
    }
}

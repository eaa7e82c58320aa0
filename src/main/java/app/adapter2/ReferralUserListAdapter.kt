/*
 * Lists referred users with username and last deposit date. While enabled is true, the last
 * position switches to typeOne and is built by ViewHolderFactory. Other rows use a
 * FooterViewHolder.
 */
package app.adapter2

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.evneren.eubet.server.response.ReferralUserListData
import app.base.BaseListAdapter
import app.ui.binding.TwoTextBinding2
import viewholders.FooterViewHolder
import app.paging.ViewHolderFactory

class ReferralUserListAdapter :
    BaseListAdapter<ReferralUserListData>() {

    // The last row uses the footer view type while it is enabled
    override fun getItemViewType(position: Int): Int {
        // With itemCount 5 and enabled true, position 4 gets typeOne. With enabled false, all five
        // positions are type 0.
        return if (position == itemCount - 1 && enabled) {
            typeOne
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (getItemViewType(position) == 0) {

            // This cast relies on the type-0 branch of onCreateViewHolder creating a
            // FooterViewHolder.
            holder as FooterViewHolder

            val data = getItem(position)

            with(holder.binding) {
                usernameTextView.text = data?.username
                dateTextView.text = data?.lastDepositDate
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                FooterViewHolder(
                    TwoTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                ViewHolderFactory.create(parent)
            }
        }

    }
}

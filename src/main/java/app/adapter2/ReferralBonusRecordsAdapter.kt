/*
 * Lists referral bonus records with username, formatted total deposit, date and status. While
 * enabled is true, the last position takes view type typeOne and gets its holder from
 * ViewHolderFactory. Only type-0 rows receive item data here.
 */
package app.adapter2

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.evneren.eubet.R
import com.evneren.eubet.server.response.ReferralBonusRecordsData
import app.base.BaseListAdapter
import app.ui.binding.FourTextRowBinding
import viewholders.HeaderViewHolder
import app.paging.ViewHolderFactory

class ReferralBonusRecordsAdapter :
    BaseListAdapter<ReferralBonusRecordsData>() {

    // The last row uses the footer view type while it is enabled
    override fun getItemViewType(position: Int): Int {
        // With enabled false, every row, including the last, is type 0 and shows a record.
        return if (position == itemCount - 1 && enabled) {
            typeOne
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (getItemViewType(position) == 0) {

            // This cast relies on onCreateViewHolder building a HeaderViewHolder for type 0.
            holder as HeaderViewHolder

            val data = getItem(position)

            with(holder.binding) {
                usernameTextView.text = data?.username
                totalDepositTextView.text =
                    root.context
                        .getString(R.string.total_deposit_with_param, data?.totalDeposit.toString())
                dateTextView.text = data?.createdAt
                statusTextView.text = data?.status
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                HeaderViewHolder(
                    FourTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                ViewHolderFactory.create(parent)
            }
        }

    }
}

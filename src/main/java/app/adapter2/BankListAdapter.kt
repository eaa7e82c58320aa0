/*
 * Lists the user's saved banks and ends with one add-bank row. getItemViewType sends the last
 * position to typeTwo and all others to 0. onCreateViewHolder and onBindViewHolder pick and cast
 * holders from that same type, so the three must stay in step. Clicks are passed to the listener:
 * removal with the row's position, and adding from the last row.
 */
package app.adapter2

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evneren.eubet.R
import com.evneren.eubet.server.response.UserBanks
import app.base.BaseListAdapter
import app.ui.setClickListener
import app.ui.binding.BankItemBinding
import app.ui.BankActionListener
import app.account.BankListListener
import app.history.BankItemHolder
import viewholders.ContentViewHolder

class BankListAdapter(listener: BankListListener) :
    BaseListAdapter<UserBanks>() {

    /**
     * Assigning the BankListListener constructor argument to a BankActionListener field compiles
     * only because one type is assignable to the other.
     */
    val listener: BankActionListener = listener

    // The last row is the footer item
    override fun getItemViewType(position: Int): Int {
        // With itemCount 4, positions 0 to 2 are bank rows and position 3 is the add row. With
        // itemCount 0 no position matches.
        return if (position == itemCount - 1) {
            typeTwo
        } else {
            0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)

        if (getItemViewType(position) == 0) {
            holder as ContentViewHolder

            val data = getItem(position)

            with(holder.binding) {
                title.text = data?.bankAccNo
                subtitle.text = data?.bankHolderName

                // A non-null cryptoConversionId shows the bundled bitcoin icon. Otherwise Glide
                // loads imageUrl without animation, scaled centerInside.
                if (data?.cryptoConversionId != null) {
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_bitcoin
                        )
                    )
                } else {
                    Glide.with(root.context).load(data?.imageUrl).apply(
                        RequestOptions().dontAnimate().centerInside()
                    ).into(icon)
                }
                removeBankImageView.setClickListener {
                    // bindingAdapterPosition is read when the click happens, so it tracks moves
                    // made after binding instead of the stale bind-time position.
                    listener.removeOnClick(holder.bindingAdapterPosition)
                }
            }
        } else {
            // This cast matches the else branch of onCreateViewHolder.
            holder as BankItemHolder

            holder.binding.root.setClickListener {
                listener.addOnClick()
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                ContentViewHolder(
                    BankItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }
            else -> {
                BankItemHolder.Creator.create(parent)
            }
        }
    }
}

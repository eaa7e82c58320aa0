/*
 * Lists UserBanks entries as cards and ends the list with a different holder from
 * BankItemHolder.Creator. Regular rows show the account number, the holder name, an icon chosen by
 * whether the entry is a crypto account, and a stroke that marks the selected card.
 * onBindViewHolder repeats the getItemViewType check, so it casts each holder to the type that
 * onCreateViewHolder made for that position. The trailing holder receives no item data.
 */
package app.adapters

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.history.BankItemHolder
import app.history.SimpleItemHolder
import app.ui.binding.BankItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evneren.eubet.R
import com.evneren.eubet.server.response.UserBanks

class UserBankAdapter : BaseListAdapter<UserBanks>() {

    // The last position always uses the separate trailing item type
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            typeTwo
        } else {
            0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            SimpleItemHolder(
                BankItemBinding.inflate(LayoutInflater.from(parent.context), parent),
            )
        } else {
            BankItemHolder.Creator.create(parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        super.onBindViewHolder(holder, position)
        if (getItemViewType(position) == 0) {
            holder as SimpleItemHolder
            val data = getItem(position)

            with(holder.binding) {
                title.text = data?.bankAccNo
                subtitle.text = data?.bankHolderName

                // Any non-null cryptoConversionId, whatever its value, selects the bundled bitcoin
                // icon instead of loading imageUrl.
                val isCrypto = data?.cryptoConversionId != null
                with(root.context) {
                    if (isCrypto) {
                        icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bitcoin))
                    } else {
                        // dontAnimate and centerInside stop the icon from fading in and fit the
                        // whole image inside the view.
                        Glide.with(this).load(data?.imageUrl)
                            .apply(RequestOptions().dontAnimate().centerInside()).into(icon)
                    }

                    val isSelected = selectedPosition != null && selectedPosition == holder.bindingAdapterPosition
                    // Unselected cards get a transparent stroke rather than keeping the old one,
                    // so a recycled holder drops a previous selection highlight.
                    card.strokeColor =
                        ContextCompat.getColor(this, if (isSelected) R.color.color_accent else R.color.color_transparent)
                }
            }
        } else {
            holder as BankItemHolder
        }
    }
}

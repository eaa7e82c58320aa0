/*
 * Shows TransferProduct entries as selectable cards labelled with their gameType and reports taps
 * through WalletCategoryClick. The selection lives in selectedPosition, which is exposed as
 * selectedCategoryId. Each bind compares it with the holder's bindingAdapterPosition. Background
 * and text colours are resolved from theme attributes through ThemeResourceHelper, so the selected
 * card follows the current theme's accent and title colours.
 */
package app.adapters

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.core.ThemeResourceHelper
import app.history.WalletCategoryClick
import app.history.WalletCategoryViewHolder
import app.ui.LoadingActionConsumer
import app.ui.binding.CardTextBinding4
import app.ui.setClickListener
import com.evneren.eubet.R
import com.evneren.eubet.server.response.TransferProduct
import deposit.WalletCategoryListener

class WalletCategoryAdapter(listener: WalletCategoryListener) : BaseListAdapter<TransferProduct>() {

    /**
     * Stored as LoadingActionConsumer, which requires WalletCategoryListener to be assignable to
     * that type; the same instance is passed to every click handler this adapter creates.
     */
    val listener: LoadingActionConsumer = listener

    /** The selected category's position, which TransferData carries as toCategoryID / productIndex. */
    val selectedCategoryId get() = selectedPosition

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return WalletCategoryViewHolder(
            CardTextBinding4.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        super.onBindViewHolder(holder, position)
        val holder = holder as WalletCategoryViewHolder
        val data = getItem(position)

        with(holder.binding) {
            providerTextView.text = data?.gameType

            // A new WalletCategoryClick carrying the current holder is attached to the card view
            // on every bind.
            setClickListener(cardView, null, WalletCategoryClick(listener, holder))

            with(root) {
                // The background and the text colour use the same selection test. A card is
                // therefore either accent with the selected title colour, or the game-balance item
                // colour with normal title text. With a null selectedPosition every card is
                // unselected.
                cardView.setCardBackgroundColor(
                    ThemeResourceHelper.getColorByCondition(
                        conditionIfTrue = R.attr.color_accent,
                        conditionIfFalse = R.attr.color_background_item_game_balance,
                        context = context,
                        predicate =
                            if (selectedPosition != null && selectedPosition == holder.bindingAdapterPosition) {
                                true
                            } else {
                                false
                            },
                    ),
                )

                providerTextView.setTextColor(
                    ThemeResourceHelper.getColorByCondition(
                        conditionIfTrue = R.attr.color_title_selected,
                        conditionIfFalse = R.attr.color_title_text,
                        context = context,
                        predicate =
                            if (selectedPosition != null && selectedPosition == holder.bindingAdapterPosition) {
                                true
                            } else {
                                false
                            },
                    ),
                )
            }
        }
    }
}

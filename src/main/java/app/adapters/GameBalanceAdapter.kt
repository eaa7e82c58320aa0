/*
 * Lists one row per GameBalance, showing the wallet image, name, formatted balance and formatted
 * turnover in a PhotoCardBinding held by a FooterItemHolder.
 */
package app.adapters

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.history.FooterItemHolder
import app.util.AmountFormatter
import app.ui.binding.PhotoCardBinding
import app.ui.visibilityFor
import com.evneren.eubet.server.response.GameBalance

class GameBalanceAdapter : BaseListAdapter<GameBalance>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        super.onBindViewHolder(holder, position)

        // The cast relies on onCreateViewHolder below creating only FooterItemHolder instances.
        val holder = holder as FooterItemHolder
        val data = getItem(position)

        holder.binding.apply {
            photo.setImageURI(data?.walletImg)
            captionText.text = data?.walletName
            titleText.text = AmountFormatter.format(data?.balance ?: 0.0)
            footerText.text = AmountFormatter.format(data?.turnover?.toDouble() ?: 0.0)
            // The turnover card is shown for every wallet except the main one
            card.visibility = visibilityFor(data?.wallet != "main_wallet", false)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return FooterItemHolder(
            PhotoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }
}

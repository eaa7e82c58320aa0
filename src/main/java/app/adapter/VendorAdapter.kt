package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.ui.binding.GameItemBinding
import com.evneren.eubet.server.response.PopularGame

/**
 * One page of popular games: the product and a favourite star. The listener gets the row
 * position, because the view model looks the game up in its own list.
 */
class VendorAdapter(private val listener: Listener) : BaseListAdapter<PopularGame?>() {

    interface Listener {
        fun onGameClick(position: Int)
        fun onFavouriteClick(position: Int)
    }

    // The row reports through the base's click channel, which owns the row's listener.
    init {
        itemClickListener = { position -> listener.onGameClick(position) }
    }

    class VendorViewHolder(val binding: GameItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VendorViewHolder(GameItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = (holder as VendorViewHolder).binding
        val item = getItem(position)
        binding.textView.text = item?.product
        binding.favoriteImageView.isSelected = item?.isFav == true
        binding.favoriteImageView.setOnClickListener { listener.onFavouriteClick(position) }
    }
}

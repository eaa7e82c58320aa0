package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.ui.binding.GameItemBinding
import com.evneren.eubet.server.response.FavoriteGame

/**
 * The member's favourite games. Every row is a favourite, so its star is always selected; a tap
 * on the star asks to remove the game, a tap on the row opens it.
 */
class FavoriteGameAdapter(private val listener: Listener) : BaseListAdapter<FavoriteGame>() {

    interface Listener {
        fun onGameClick(game: FavoriteGame)
        fun onFavouriteClick(game: FavoriteGame)
    }

    // The row reports through the base's click channel, which owns the row's listener.
    init {
        itemClickListener = { position -> listener.onGameClick(getItem(position)) }
    }

    class FavoriteGameViewHolder(val binding: GameItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FavoriteGameViewHolder(GameItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = (holder as FavoriteGameViewHolder).binding
        val item = getItem(position)
        binding.textView.text = item.productName
        binding.favoriteImageView.isSelected = true
        binding.favoriteImageView.setOnClickListener { listener.onFavouriteClick(item) }
    }
}

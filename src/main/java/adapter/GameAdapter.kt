package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.ui.binding.GameItemBinding
import app.ui.visibilityFor
import com.evneren.eubet.server.response.Game

/**
 * The games of one provider: name, hot and new tags and a favourite star. A tap on the row opens
 * the game, a tap on the star goes to the favourite toggle.
 */
class GameAdapter(private val listener: Listener) : BaseListAdapter<Game?>() {

    interface Listener {
        fun onGameClick(game: Game)
        fun onFavouriteClick(game: Game)
    }

    // The row reports through the base's click channel, which owns the row's listener.
    init {
        itemClickListener = { position -> getItem(position)?.let { listener.onGameClick(it) } }
    }

    class GameViewHolder(val binding: GameItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GameViewHolder(GameItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = (holder as GameViewHolder).binding
        val item = getItem(position)
        binding.textView.text = item?.name
        binding.hotTagImageView.visibility = (item?.isHotGame == true).visibilityFor()
        binding.newTagImageView.visibility = (item?.isNewGame == true).visibilityFor()
        // The star shows its selected state for a favourite game.
        binding.favoriteImageView.isSelected = item?.isFavourite == true
        binding.favoriteImageView.setOnClickListener { item?.let { listener.onFavouriteClick(it) } }
    }
}

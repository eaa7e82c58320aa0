package currency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Currency
import app.ui.binding.PhotoTextBinding
import region.CurrencyViewHolder
import app.register.RegionSelectListener
import app.model.CurrencySelection
import app.ui.setClickListener
import app.ui.visibilityFor

/**
 * RecyclerView adapter for [Currency] list display.
 *
 * Displays:
 * • Currency flag image
 * • Country name
 * • First language
 * • Second language (if exists)
 *
 * Selected currency and language are visually highlighted using theme-based color logic.
 *
 * @property listener Callback interface for region/language selection events.
 */
class CurrencyAdapter(
    private val listener: RegionSelectListener
) : BaseListAdapter<Currency>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Cast the incoming ViewHolder to our typed holder
        val viewHolder = holder as CurrencyViewHolder

        // Current model object at this position
        val currency = getItem(position)

        // Current selected session data (currency + language)
        val (registerRegionId, registerLanguage) = Pair(
            viewHolder.session.getCurrency()?.id,
            viewHolder.session.getCurrency()?.selectedLanguage
        )

        val binding = viewHolder.binding

        // ---------- Binding Data ----------

        // Bind flag image
        binding.photo.setImageURI(currency?.flag)

        // Bind country name
        (binding.text.apply {
            text = currency?.country
            setTextColor(
                viewHolder.settings.getColorByCondition(
                    R.attr.color_title_big,  // True: primary title color
                    R.attr.color_title_text, // False: secondary title color
                    binding.root.context,
                    currency?.id == registerRegionId
                )
            )
        })

        // Bind first and second language; divider and second language appear only if multiple languages exist
        currency?.language?.let { language ->
            binding.label.text = language.firstOrNull()?.label
            // With one language, firstOrNull and lastOrNull return the same entry. The subtitle
            // still gets that label and a click handler, but stays hidden.
            binding.divider.visibility = visibilityFor(language.size > 1, false)
            binding.subtitle.visibility = visibilityFor(language.size > 1, false)
            binding.subtitle.text = language.lastOrNull()?.label

            binding.label.setTextColor(
                viewHolder.settings.getColorByCondition(
                    R.attr.color_title_big,
                    R.attr.color_title_unselect,
                    binding.root.context,
                    language.firstOrNull()?.id == registerLanguage && currency?.id == registerRegionId
                )
            )

            binding.subtitle.setTextColor(
                viewHolder.settings.getColorByCondition(
                    R.attr.color_title_big,
                    R.attr.color_title_unselect,
                    binding.root.context,
                    language.lastOrNull()?.id == registerLanguage && currency?.id == registerRegionId
                )
            )
        }

        // ---------- Click Listeners ----------
        binding.label.setClickListener(null) {
            // The row's position and its first language go out, with whether this region is the
            // one in use.
            listener.onRegionSelected(
                CurrencySelection(viewHolder.bindingAdapterPosition, 0, currency?.id == registerRegionId)
            )
        }

        binding.subtitle.setClickListener(null) {
            // Sends the last language. This is only reachable when the subtitle is visible, that
            // is, when there are two or more languages.
            listener.onRegionSelected(
                CurrencySelection(
                    viewHolder.bindingAdapterPosition,
                    (currency?.language?.size ?: 1) - 1,
                    currency?.id == registerRegionId,
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Initialize ViewBinding for item layout
        val binding = PhotoTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Return typed ViewHolder with binding
        return CurrencyViewHolder(binding)
    }
}

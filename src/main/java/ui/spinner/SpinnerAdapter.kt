/*
 * Feeds dropdown items to a RecyclerView, binding each row's title and an image taken from a URL
 * or a drawable. Click handling, item storage and the selected position live in BaseListAdapter
 * and are set through the methods here.
 */
package ui.spinner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.DropdownItem
import app.ui.visibilityFor

class SpinnerAdapter : BaseListAdapter<DropdownItem>() {

    fun setListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    fun appendData(list: ArrayList<DropdownItem>?) = addItems(list)

    /** Marks the row selected so far. */
    fun updateDisplayedContent(position: Int?) {
        selectedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SpinnerViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binding runs first, and then the row's label and image are set.
        super.onBindViewHolder(holder, position)
        val binding = (holder as SpinnerViewHolder).binding
        val data = getItemOrNull(position)
        binding.label.text = data?.title
        val imageUrl = data?.imageUrl
        val imageDrawable = data?.drawable
        with(binding.photo) {
            // A non-empty URL takes precedence over a drawable; with neither, no image is set, so
            // a recycled view keeps its old image and only the visibility call below changes.
            when {
                !imageUrl.isNullOrEmpty() -> setImageURI(imageUrl)
                imageDrawable != null -> setImageDrawable(imageDrawable)
            }
            visibility = visibilityFor(!imageUrl.isNullOrEmpty() || imageDrawable != null, false)
        }
    }
}

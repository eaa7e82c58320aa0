package ui.spinner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseViewHolder
import app.ui.binding.PhotoLabelBinding

/** One picker row: the option's label and its image. */
class SpinnerViewHolder(val binding: PhotoLabelBinding) : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup): SpinnerViewHolder =
            SpinnerViewHolder(PhotoLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

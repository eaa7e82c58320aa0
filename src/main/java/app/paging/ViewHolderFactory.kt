package app.paging

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/** The loading row shown at the end of a list while its next page loads. */
class ViewHolderFactory(view: ProgressBar) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): ViewHolderFactory {
            val progressBar = ProgressBar(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            return ViewHolderFactory(progressBar)
        }
    }
}

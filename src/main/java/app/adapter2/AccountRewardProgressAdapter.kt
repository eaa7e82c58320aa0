/*
 * Fills one progress card per milestone with its label, a "value/total" text, a progress bar, a
 * card colour and an icon chosen by key. onCreateViewHolder always wraps a ProgressCardBinding in
 * a RowViewHolder, and onBindViewHolder casts back to that type, so both must change together.
 */
package app.adapter2

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.evneren.eubet.R
import com.evneren.eubet.server.response.VerificationMilestoneData
import app.base.BaseListAdapter
import app.ui.binding.ProgressCardBinding
import viewholders.RowViewHolder

class AccountRewardProgressAdapter : BaseListAdapter<VerificationMilestoneData>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val vh = holder as RowViewHolder

        val data = getItem(position)

        val binding = vh.binding

        with(binding) {
            labelText.text = data?.label
            val progress = data?.value
            val max = data?.total
            // With value 3.0 and total 5.0 this reads "3.0/5.0". A null item reads "null/null".
            progressText.text = "$progress/$max"

            // Completed milestones get the green card colour
            val color = vh.settings.getColorConditional(
                R.color.color_green_04,
                progress == max,
                R.color.color_accent
            )
            // For a null item both sides are null, so the equality holds and the card takes the
            // completed colour.
            cardView.setCardBackgroundColor(color)

            // toInt truncates, so a total of 5.9 gives a bar max of 5. A missing total gives 0.
            progressBar.max = (data?.total ?: 0.0).toInt()
            progressBar.setProgress((data?.value ?: 0.0).toInt(), true)

            // Only the key "deposit" gets the deposit icon. Any other key, including null, falls
            // to the withdraw icon.
            when (data?.key) {
                "deposit" -> imageView.setImageDrawable(
                    vh.settings.getDrawable(R.drawable.ic_deposit_selected)
                )

                else -> imageView.setImageDrawable(
                    vh.settings.getDrawable(R.drawable.ic_withdraw)
                )
            }
            // The white tint is applied to whichever icon was set.
            imageView.setColorFilter(vh.settings.getColor(R.color.color_white))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = RowViewHolder(
        ProgressCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),

        )
}

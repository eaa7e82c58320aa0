/*
 * On click, hides topCard (8 is View.GONE) and shows middleCard (0 is View.VISIBLE).
 */
package app.home

import android.view.View
import app.ui.binding.LottieItemBinding

class SwapViewsAction(private val binding: LottieItemBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.topCard.setVisibility(8)
        binding.middleCard.setVisibility(0)
    }
}

/*
 * Shows the outcome of a random bonus as a dialog built from a RandomBonusGifts passed in the
 * arguments. onCreate reads the gift, and onCreateView configures the window and inflates the
 * binding. onViewCreated then writes the formatted amount, fades in the bottom card and picks
 * which cards show from isSuccessContent. It also wires the claim, try and close controls. The
 * back key is handled from onResume onward.
 */
package app.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import app.base.BaseDialogFragment
import app.ui.DismissListener
import app.ui.binding.LottieItemBinding
import app.ui.setClickListener
import app.ui.visibilityFor
import app.util.formatAmount
import com.evneren.eubet.server.response.RandomBonusGifts

class RandomBonusDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LottieItemBinding
    /**
     * Stays null when there are no arguments or the "OBJECT" entry is missing or of another type.
     */
    var randomBonusGifts: RandomBonusGifts? = null
    /**
     * randomBonusConsumer sets this before showing the dialog.
     */
    var dismissListener: DismissListener? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = this.arguments
        if (bundle != null) {
            // API 33 and later use the typed overload. Older versions cast with as?, so a value of
            // another type becomes null instead of throwing.
            val obj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("OBJECT", RandomBonusGifts::class.java)
            } else {
                bundle.getSerializable("OBJECT") as? RandomBonusGifts?
            }
            randomBonusGifts = obj
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureDialogWindow()
        binding = LottieItemBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume. The safe call skips it if no dialog exists.
        dialog?.setOnKeyListener(BackKeyListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // A null gift, gift list or amount falls back to 0.0 before formatting.
            val amount = randomBonusGifts?.giftList?.gift ?: DEFAULT_VALUE.toDouble()
            val newAmount = amount.formatAmount()

            text.text = newAmount.toString()

            // Fades from transparent to fully opaque over 1.5 seconds, slowing toward the end.
            val animation = AlphaAnimation(0.0f, 1.0f)
            animation.interpolator = DecelerateInterpolator()
            // the duration in milliseconds
            animation.duration = 1500

            bottomCard.animation = animation
            // Only an explicit false passes true here. True or null passes false. The bottom card
            // gets the raw nullable flag instead.
            topCard.visibility = visibilityFor(randomBonusGifts?.isSuccessContent == false, false)
            fireworksImageView.visibility = visibilityFor(randomBonusGifts?.isSuccessContent == false, false)
            bottomCard.visibility = visibilityFor(randomBonusGifts?.isSuccessContent, false)

            // Claiming notifies the listener before closing; the close button below dismisses
            // without notifying, and moves the home on to its next pop-out.
            claimNowConstraintLayout.setClickListener(null, DismissCallbackClickHandler(this@RandomBonusDialogFragment))

            // Swaps the top card for the middle card and leaves the dialog open.
            tryLayout.setClickListener(null) {
                middleCard.isVisible = true
                topCard.isVisible = false
            }

            closeImageView.setClickListener(null, ArrangementPopupClickHandler(this@RandomBonusDialogFragment))
        }
    }
}

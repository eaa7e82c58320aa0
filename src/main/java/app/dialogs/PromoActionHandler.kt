package app.dialogs

import app.ui.PromoActionListener

/**
 * PromotionAdapter's listener for [PromotionFragment]: a tap opens the promotion at that position,
 * a long press applies it.
 */
class PromoActionHandler(private val fragment: PromotionFragment) : PromoActionListener {
    override fun onClick(position: Int) {
        fragment.selectionRelay.onNext(position)
    }

    override fun onLongClick(position: Int) {
        fragment.dismissRelay.onNext(position)
    }
}

package app.ui

/** Receives PromotionAdapter's taps on a promotion's two cards, by position. */
interface PromoActionListener {
    fun onClick(position: Int)
    fun onLongClick(position: Int)
}

package app.ui

/** Receives the position of the deposit option tapped in FormOptionAdapter. */
interface ItemClickCallback {
    fun onTabSelected(position: Int)
}

package app.ui

/** Receives the position of the message category tapped in CategoryAdapter. */
interface CategoryListener {
    fun onCategoryClick(position: Int)
}

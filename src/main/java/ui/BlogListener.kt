package ui

/** Receives the position of the blog article tapped in BlogAdapter. */
interface BlogListener {
    fun onItemClick(position: Int)
}

package app.dialogs

/**
 * BlogAdapter's listener for [BlogFragment]: the tapped article's position goes to the fragment's
 * index stream.
 */
class AnnouncementInput(private val fragment: BlogFragment) : dialogs.AnnouncementInput {
    override fun onItemClick(position: Int) {
        fragment.indexRelay.onNext(position)
    }
}

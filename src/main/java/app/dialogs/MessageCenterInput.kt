package app.dialogs

import com.evneren.eubet.util.DisposeBag

/**
 * Inputs of [MessageCenterFragment]; the bag is the fragment's own.
 */
class MessageCenterInput(private val fragment: MessageCenterFragment) {
    fun disposeBag(): DisposeBag = fragment.disposeBag
}

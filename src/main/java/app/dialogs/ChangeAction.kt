package app.dialogs

import com.evneren.eubet.util.DisposeBag

/**
 * Inputs of [BlogFragment]; the bag is the fragment's own.
 */
class ChangeAction(private val fragment: BlogFragment) {
    val disposeBag: DisposeBag get() = fragment.disposeBag
}

package app.game.dialog

import com.evneren.eubet.util.DisposeBag

/** What PopularGameFragment hands its view model: the fragment's dispose bag. */
class PopularGameInput(private val fragment: PopularGameFragment) {
    val disposeBag: DisposeBag get() = fragment.disposeBag
}

/*
 * Collects what GameLauncherViewModel reads from AuthenticateGameFragment: four card click
 * streams, text changes of two form inputs, a throttle from the first input, the fragment's
 * disposeBag and its argumentRelay. Each member is a getter, so every access reads the binding
 * again and calls clicks or textChanges anew.
 */
package app.game.dialog

import app.ui.binding.ScrollFormBinding2
import app.ui.clicks

class AuthenticateGameInputs(
    private val fragment: AuthenticateGameFragment,
    private val binding: ScrollFormBinding2,
) {

    val extraButtonThrottle get() = binding.firstInput.extraButtonThrottle
    val disposeBag get() = fragment.disposeBag
    val androidCardClicks get() = binding.firstCard.clicks()
    val downloadAppClicks get() = binding.secondCard.clicks()
    val passwordCopyClicks get() = binding.thirdCard.clicks()
    val usernameCopyClicks get() = binding.fourthCard.clicks()
    val extraButtonEvents get() = binding.firstInput.textChanges()
    val extraCardEvents get() = binding.secondInput.textChanges()
    val gameDetail get() = fragment.argumentRelay
}

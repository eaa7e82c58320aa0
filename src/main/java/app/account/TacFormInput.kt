/*
 * Gathers a profile form's event sources for subscription: seventhInput text changes, submit
 * clicks, extraButtonThrottle of thirdInput and sixthInput, throttleClick of secondInput and
 * fifthInput, plus the fragment's disposeBag.
 */
package app.account

import app.ui.binding.SpinnerFormBinding
import app.ui.clicks

class TacFormInput(
    val fragment: MyProfileFragment,
    val binding: SpinnerFormBinding,
) {
    fun seventhTopicChanges() = binding.seventhInput.textChanges()

    fun thirdTopicThrottleClick() = binding.thirdInput.extraButtonThrottle

    fun sixthTopicThrottleClick() = binding.sixthInput.extraButtonThrottle

    fun buttonThrottleClick() = binding.submitButton.clicks()

    fun secondTopicThrottleClick() = binding.secondInput.throttleClick

    fun fifthTopicThrottleClick() = binding.fifthInput.throttleClick

    fun disposeBag() = fragment.disposeBag
}

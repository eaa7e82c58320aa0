/*
 * Exposes the fragment's dispose bag, the button's click stream and the spinner input's throttled
 * clicks to a view model, each read anew through getters.
 */
package app.dialogs

import app.ui.binding.SpinnerListBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

class PromoCodeInputs2(
    val fragment: PromotionFragment,
    val binding: SpinnerListBinding
) {

    val disposeBag: DisposeBag
        get() = fragment.disposeBag

    val promoCodeClicks
        get() = binding.button.clicks()

    val throttleClicks
        get() = binding.spinnerInput.throttleClick

}

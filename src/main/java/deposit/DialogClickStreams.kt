/*
 * Wraps a ButtonFormBinding so callers get each button's clicks() source and two throttleClick
 * properties, along with the DisposeBag of the HistoryDatePickerFragment passed in as viewModel.
 */
package deposit

import app.ui.binding.ButtonFormBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

class DialogClickStreams(
    val viewModel: HistoryDatePickerFragment,
    val binding: ButtonFormBinding,
) {

    fun clearClicks() = binding.buttonA.clicks()

    fun closeClicks() = binding.included.closeImageView.clicks()

    fun confirmClicks() = binding.buttonB.clicks()

    fun getDisposeBag(): DisposeBag = viewModel.disposeBag

    val backClicks
        get() = binding.fieldA.throttleClick

    val actionClicks
        get() = binding.fieldB.throttleClick

}

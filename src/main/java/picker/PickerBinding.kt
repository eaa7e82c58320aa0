package picker

import com.evneren.eubet.common.activity.SpinnerPickerActivity
import com.evneren.eubet.util.DisposeBag
import ni.b_2

// Gives the picker access to the activity's dispose bag and the current adapter's selection event.
class PickerBinding(val activity: SpinnerPickerActivity) {

    val disposeBag: DisposeBag get() = activity.disposeBag

    /**
     * Throws NullPointerException when m() on the adapter gives null.
     */
    fun getSelectionEvent(): b_2<String> =
        activity.adapter.m()!!.selectionEvent
}

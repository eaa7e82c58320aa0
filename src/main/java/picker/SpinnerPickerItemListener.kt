package picker

import com.evneren.eubet.common.activity.SpinnerPickerActivity

/** The picker list's row taps, passed on as positions to the activity's itemClickSubject. */
class SpinnerPickerItemListener(private val activity: SpinnerPickerActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.itemClickSubject.onNext(position)
    }
}

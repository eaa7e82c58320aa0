package picker

import app.base.DropdownField
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/** What SpinnerPickerActivity hands its view model: its bag, the field it shows, row taps and the view-created signal. */
class SpinnerPickerInput(val activity: SpinnerPickerActivity) {

    val disposeBag: DisposeBag get() = activity.disposeBag

    val field: Observable<DropdownField> get() = activity.selectedItem

    val itemClicks: Observable<Int> get() = activity.itemClickSubject

    val viewCreated: Observable<Unit> get() = activity.viewCreated
}

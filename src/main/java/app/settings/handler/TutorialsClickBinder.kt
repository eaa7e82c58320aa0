/*
 * Exposes, for TutorialsActivity, the activity's dispose bag and the clicks of the four rows of a
 * FourRowBinding. Rows one to four map to auto transfer, quick join, quick actions and privacy, in
 * that order.
 */
package app.settings.handler

import app.ui.binding.FourRowBinding
import app.ui.clicks
import com.evneren.eubet.module.main.ui.activity.TutorialsActivity
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class TutorialsClickBinder(
    val activity: TutorialsActivity,
    val binding: FourRowBinding,
) {
    val disposeBag: DisposeBag
        get() = activity.disposeBag

    val autoTransferClicks: Observable<Unit> get() = binding.rowOne.clicks()
    val quickJoinClicks: Observable<Unit> get() = binding.rowTwo.clicks()
    val quickActionsClicks: Observable<Unit> get() = binding.rowThree.clicks()
    val privacyClicks: Observable<Unit> get() = binding.rowFour.clicks()
}

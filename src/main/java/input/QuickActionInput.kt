package input

import app.base.ExtraFragmentAdapter
import com.evneren.eubet.module.home.ui.activity.QuickActionActivity
import com.evneren.eubet.util.DisposeBag

/**
 * What the "all quick actions" screen hands to its view model: the activity's dispose bag and the
 * pager adapter that receives one QuickActionFragment per page.
 */
class QuickActionInput(activity: QuickActionActivity) {
    val disposeBag: DisposeBag = activity.disposeBag
    val events = ExtraFragmentAdapter(activity)
}

package input

import app.ui.binding.ActivityManageQuickActionBinding
import app.ui.clicks
import com.evneren.eubet.module.home.ui.activity.ManageQuickActionActivity
import com.evneren.eubet.util.DisposeBag

/**
 * What the manage-quick-actions screen hands to its view model: the activity's dispose bag and the
 * save button's clicks.
 */
class ManageQuickActionInput(
    activity: ManageQuickActionActivity,
    binding: ActivityManageQuickActionBinding,
) {
    val disposeBag: DisposeBag = activity.disposeBag
    val events = binding.saveButton.clicks().share()
}

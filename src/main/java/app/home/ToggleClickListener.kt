/*
 * When invoked with the clicked view, it ignores that view and passes the checkbox's current
 * checked state to the owner's doNotShowSubject.
 */
package app.home

import android.view.View
import app.ui.binding.TabPagerBinding2

class ToggleClickListener(val owner : AnnouncementDialogFragment, val binding : TabPagerBinding2) : Function1<View, Unit> {

    override fun invoke(view: View) {
        owner.doNotShowSubject.f(binding.checkBox.isChecked)
    }
}

package app.base

import android.view.View

/** Click action of the sheet: shows it again or signals a retry. */
internal class DismissClickListener(private val owner: BaseSheetFragment) :
    (View) -> Unit {
    /**
     * Exactly one action runs per click, and hasPlayServices decides which.
     */
    override fun invoke(view: View) {
        if (owner.hasPlayServices) {
            owner.showSheet(force = true)
        } else {
            owner.retrySubject.accept(Unit)
        }
    }
}

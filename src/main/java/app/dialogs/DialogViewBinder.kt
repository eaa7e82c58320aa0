/*
 * Exposes the close button clicks, the action button clicks and the spinner input's text changes
 * of a SpinnerFormBinding2 as streams for subscribers.
 */
package app.dialogs

import app.ui.binding.SpinnerFormBinding2
import app.ui.clicks
import io.reactivex.rxjava3.core.Observable

class DialogViewBinder(private val binding: SpinnerFormBinding2) {
    fun closeClicks(): Observable<Unit> = binding.headerInclude.closeImageView.clicks()

    fun confirmClicks(): Observable<Unit> = binding.actionButton.clicks()

    fun lifecycleProvider() = binding.spinnerInput.textChanges()
}

/*
 * Groups the update dialog's cancel, download and close click streams with the dialog's dispose
 * bag, so a view model can subscribe to them. Each getter calls clicks() again on every read.
 */
package app.dialogs

import app.ui.binding.LottieListBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class AppUpdateActions(
    val dialog: AppUpdateDialogFragment,
    val binding: LottieListBinding,
) {
    val cancelClicks: Observable<Unit>
        get() = binding.firstButton.clicks()

    val downloadClicks: Observable<Unit>
        get() = binding.secondButton.clicks()

    val closeClicks: Observable<Unit>
        get() = binding.itemBinding.closeImageView.clicks()

    val disposeBag: DisposeBag
        get() = dialog.disposeBag

}

/*
 * Exposes clicks on the tutorial binding's close image and button as streams, together with the
 * activity's DisposeBag.
 */
package app.settings.handler

import app.ui.binding.ButtonImageTextBinding
import app.ui.clicks
import com.evneren.eubet.module.main.ui.activity.TutorialContentActivity
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/** Exposes the click streams and dispose bag of [TutorialContentActivity]. */
class TutorialBindings(val activity: TutorialContentActivity, val binding: ButtonImageTextBinding) {
    /**
     * Close maps to firstImage, and each read calls clicks() again.
     */
    val closeClicks: Observable<Unit> get() = binding.firstImage.clicks()
    val buttonClicks: Observable<Unit> get() = binding.button.clicks()
    val disposeBag: DisposeBag get() = activity.disposeBag
}

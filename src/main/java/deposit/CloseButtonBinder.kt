/*
 * Exposes clicks on the binding's close image view and the presenter's DisposeBag, giving callers
 * an event source and its bag together.
 */
package deposit

import app.ui.binding.WebPageBinding
import app.viewmodel.CloseButtonPresenter
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class CloseButtonBinder(
    private val presenter: CloseButtonPresenter,
    private val layoutBinding: WebPageBinding,
) {
    fun closeClicks(): Observable<Unit> = layoutBinding.content.closeImageView.clicks()

    fun disposeBag(): DisposeBag = presenter.disposeBag
}

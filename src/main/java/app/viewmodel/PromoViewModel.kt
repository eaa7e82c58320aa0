/*
 * Drives the promotion dialog. The dialog's promoSubject fills promoList, and reload, close and
 * apply clicks then act on whatever promo promoList holds at that moment. Apply sets loading to
 * true, calls applyPromotion, and clears loading on both success and error. Errors go to
 * PromoErrorHandler. The dialog reads its streams only through the Output instance.
 */
package app.viewmodel

import android.app.Application
import com.evneren.eubet.server.response.PromoArr
import app.base.BaseViewModel
import app.core.SessionManager
import app.repository.ApiRepository
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.dialogs.PrivacyModeInputs
import com.evneren.eubet.server.body.ApplyPromotionParam
import io.reactivex.rxjava3.core.Observable

class PromoViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: ApiRepository,
) : BaseViewModel(application) {

    /**
     * Holds the promotion currently shown. Every click handler in setupInput reads its value, not
     * the value carried by the click.
     */
    val promoList: ni.a_2<PromoArr> = createSubject()
    val loggedIn: ni.a_2<Boolean> = createBehaviorSubject(false)
    val loading: ni.a_2<Boolean> = createBehaviorSubject(false)

    val refreshTrigger: ni.b_2<Unit> = createPublishSubject()
    val selectedPromo: ni.b_2<PromoArr> = createPublishSubject()
    val promoContent: ni.b_2<String> = createPublishSubject()

    /** The dialog's view of this view model. */
    val output = Output()

    /**
     * Each getter returns a field typed as Observable, so the dialog sees only the Observable type
     * for each stream.
     */
    inner class Output {
        val loading: Observable<Boolean> get() = this@PromoViewModel.loading
        val promoContent: Observable<String> get() = this@PromoViewModel.promoContent
        val refreshTrigger: Observable<Unit> get() = this@PromoViewModel.refreshTrigger
        val selectedPromo: Observable<PromoArr> get() = this@PromoViewModel.selectedPromo
        val retryTrigger: Observable<Unit> get() = this@PromoViewModel.retryTrigger
    }

    /**
     * The dialog's promotion is kept in promoList; each reload shows its content, close dismisses
     * and apply asks the server to apply it (the dialog closes on success).
     */
    fun setupInput(input: PrivacyModeInputs) {
        disposeBag.accept(input.disposeBag)
        // The fragment's promo stream is routed into promoList.
        subscribeSafely(input.fragment.promoSubject, promoList)
        subscribeSafely(input.fragment.reloadSignal) {
            // If no promo is held yet, or it has no content, a reload shows nothing.
            promoList.value?.content?.let { promoContent.f(it) }
        }
        subscribeSafely(input.closeClicks) {
            promoList.value?.let { selectedPromo.f(it) }
        }
        subscribeSafely(input.applyClicks) {
            // Apply does nothing while no promo has arrived.
            val promo = promoList.value ?: return@subscribeSafely
            // The promotionId is passed unchanged here, whereas PromoSelectHandler converts it
            // through toInt() first.
            val params = ApplyPromotionParam().apply { promotionId = promo.promotionId }
            // Loading is set before the request starts. Both callbacks clear it before they handle
            // the result.
            loading.f(true)
            subscribeResult(repository.applyPromotion(params), { response ->
                loading.f(false)
                // shouldShowMessage = true lets handleResponse show the server's message.
                // selectedPromo receives the promo only when handleResponse returns true.
                if (handleResponse(response, shouldShowMessage = true)) selectedPromo.f(promo)
            }, { error ->
                loading.f(false)
                PromoErrorHandler(this).invoke(error)
            })
        }
    }
}

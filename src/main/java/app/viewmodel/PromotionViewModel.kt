package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.base.DropdownField
import app.base.LoadingState
import app.base.SelectionResult
import app.core.EventPublisher
import app.core.SessionManager
import app.repository.ApiRepository
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.bonus.gift.ValueListener
import app.dialogs.PromoCodeInputs2
import app.games.SwitchCallback
import io.reactivex.rxjava3.core.Observable
import com.evneren.eubet.server.response.ErrorInfo
import com.evneren.eubet.server.response.JsonPromotion
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.PromoContentType

class PromotionViewModel(
    application: Application, val eventSubscribeManager: EventPublisher,
    val sessionManager: SessionManager,
    val repository: ApiRepository
) : BaseViewModel(application) {
    override val isLoading = createBehaviorSubject<Boolean>(false)


    val promoContentTypes = createSubject<ArrayList<PromoContentType>?>()
    /**
     * Starts with a placeholder type, so contentTypeSelection has a value before any type is
     * chosen.
     */
    val contentTypeSelection = createBehaviorSubject<PromoContentType>(PromoContentType("", ""))
    val promotionItems = createSubject<ArrayList<PromoArr>?>()
    val gameSelection = createSubject<SelectionResult>()
    val openDropdown = createPublishSubject<DropdownField>()
    val openGame = createPublishSubject<PromoArr>()
    val reload = createPublishSubject<Unit>()
    val exit = createPublishSubject<Unit>()
    val promoItemClick = createPublishSubject<PromoArr>()
    val loggedIn = createBehaviorSubject<Boolean>(false)
    val loginRequired = createPublishSubject<Unit>()
    val refreshRequested = createPublishSubject<PromoArr>()

    // Names the handlers of this package use for the subjects above.
    val session get() = sessionManager
    val promoArrs get() = promotionItems
    val promoDetail get() = promoItemClick
    val openPromo get() = promoItemClick
    val showDropDownEvent get() = openDropdown

    /** The screen's view of this view model. */
    val output = Output()

    inner class Output {
        val loading: Observable<Boolean> get() = isLoading
        val contentTypes: Observable<ArrayList<PromoContentType>> get() = promoContentTypes.map { it ?: arrayListOf() }
        val selectedType: Observable<PromoContentType> get() = contentTypeSelection
        val promoArrs: Observable<ArrayList<PromoArr?>> get() = promotionItems.map { ArrayList<PromoArr?>(it ?: arrayListOf()) }
        val openPromo: Observable<PromoArr> get() = promoItemClick
        val refreshRequested: Observable<PromoArr> get() = this@PromotionViewModel.refreshRequested
        val finished: Observable<Unit> get() = exit
        val errorMessage: Observable<String> get() = message
        val successMessage: Observable<String> get() = toastMessage
    }

    /**
     * Wires the screen: opening (back) reads the login state and loads, a refresh loads again, a
     * tapped promotion opens (ValueListener 24), a long press applies it (PromoSelectHandler 1), the
     * promo code button opens the promo code dialog (SwitchCallback 22), the type spinner opens the
     * type drop-down (LoadingActionConsumer 2), and a type picked there reloads (PromoEventListener 1).
     */
    fun setupInput(input: PromoCodeInputs2) {
        disposeBag.accept(input.disposeBag)
        subscribeSafely(input.fragment.backSubject, TokenRefreshHandler(0, this))
        subscribeSafely(input.fragment.refreshSubject, TokenRefreshHandler(1, this))
        subscribeSafely(input.fragment.selectionRelay, ValueListener(24, this))
        subscribeSafely(input.fragment.dismissRelay, PromoSelectHandler(1, this))
        subscribeSafely(input.promoCodeClicks, SwitchCallback(22, input.fragment))
        subscribeSafely(input.throttleClicks, LoadingActionConsumer(2, this))
        subscribeSafely(eventSubscribeManager.eventSubject, PromoEventListener(this, 1))
    }

    /** Called once the login state is known: loads the promotions. */
    fun finished() = loadPromotions()

    // Requests the promotion api and publishes the result
    fun loadPromotions() {
        val language = sessionManager.currency?.selectedLanguage
        val currency = sessionManager.currency?.currency
        state.accept(LoadingState.LOADING)
        // Callers must publish a new selection before calling, since the id is read here.
        val promotionType = contentTypeSelection.value?.id
        request(
            repository.promotion(language, currency, promotionType),
            { promoData: JsonPromotion ->
                // update data on success
                if (checkResponse(promoData)) {
                    // Update content types in model
                    if (!promoContentTypes.value.isNullOrEmpty().not()) {
                        // Reached only while promoContentTypes is null or empty. The types come
                        // from the first response that has them and are kept after that.
                        if (hasData(promoData.data?.promoContentType)) {
                            promoData.data?.promoContentType?.let { promoContentTypes.accept(it) }
                        }
                    }
                    // Update promotion items in model
                    if (hasData(promoData.data?.promoArr)) {
                        // When hasData rejects the list, an empty list is
                        // published.
                        promotionItems.accept(promoData.data?.promoArr ?: ArrayList())
                    } else {
                        promotionItems.accept(ArrayList())
                    }
                }
            },
            { error: ErrorInfo ->
                showError(error)
            }
        )
    }

}

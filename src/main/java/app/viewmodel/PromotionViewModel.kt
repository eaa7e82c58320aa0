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
import com.evneren.eubet.server.response.ErrorInfo
import com.evneren.eubet.server.response.JsonPromotion
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.PromoContentType

class PromotionViewModel(
    application: Application, val eventSubscribeManager: EventPublisher,
    val sessionManager: SessionManager,
    val repository: ApiRepository
) : BaseViewModel(application) {
    val isLoading = createBehaviorSubject<Boolean>(false)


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
                        // When hasData rejects the list, the previous promotionItems value stays
                        // published.
                        promotionItems.accept(promoData.data?.promoArr ?: ArrayList())
                    }
                }
            },
            { error: ErrorInfo ->
                showError(error)
            }
        )
    }

}

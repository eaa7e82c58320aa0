/*
 * Turns the session's currency into a live chat license key name and publishes it with the
 * username as a LiveChatModel. A chat screen subscribes to currencyCodeEvents and gets a value
 * after emitCurrencyCode runs.
 */
package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.core.SessionManager
import app.rx.BehaviorRelay
import app.ui.createSubject
import model.LiveChatModel

open class CurrencyCodeViewModel(application: Application, protected val sessionManager: SessionManager) : BaseViewModel(application) {
    val idrCode: String = "LIVECHAT_LICENSE_IDR"
    val sgdCode: String = "LIVECHAT_LICENSE_SGD"
    val myrCode: String = "LIVECHAT_LICENSE_MYR"
    val vndCode: String = "LIVECHAT_LICENSE_VND"
    val phpCode: String = "LIVECHAT_LICENSE_PHP"
    val currencyCodeEvents: BehaviorRelay<LiveChatModel> = createSubject()
    /** The live chat screen's name for currencyCodeEvents. */
    val chatOutput get() = currencyCodeEvents


    fun emitCurrencyCode() {
        val username = sessionManager.userCover?.username
        val currency = sessionManager.currency?.currency
        // Only five currencies map to a key; for example MYR gives LIVECHAT_LICENSE_MYR, while a
        // null or other currency gives an empty code and the model is still emitted.
        val currencyCode = when (currency) {
            "IDR" -> idrCode
            "MYR" -> myrCode
            "SGD" -> sgdCode
            "VND" -> vndCode
            "PHP" -> phpCode
            else -> ""
        }
        val liveChatModel = LiveChatModel(currencyCode, username)
        currencyCodeEvents.accept(liveChatModel)
    }

}

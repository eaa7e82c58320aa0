package ui

import app.ui.binding.ScrollFormBinding
import app.ui.visibilityFor
import com.evneren.eubet.server.response.Currency
import io.reactivex.rxjava3.functions.Consumer

/**
 * View state of the LINE register form; kind 0 shows the currency's country code on the mobile
 * field, kind 1 shows the form only while the LINE account has no session token yet.
 */
class ViewStateConsumer(val binding: ScrollFormBinding, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val currency = value as Currency
                binding.phoneInput.setCountryCode(currency.mobileCode, currency.flag)
            }
            1 -> {
                val tokenMissing = value as Boolean?
                binding.scrollView.visibility = visibilityFor(tokenMissing, false)
            }
        }
    }
}

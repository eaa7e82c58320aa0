/*
 * Handles two AuthViewModel2 events: kind 0 sends the homeCover terms URL, which may be null, with
 * its title to toastEvent, and any other kind passes the text to lastName.
 */
package app.auth

import app.base.WebViewData
import com.evneren.eubet.R
import zh.Consumer

class TermsOrTextConsumer(private val owner: AuthViewModel2, private val kind: Int) : Consumer<Any?> {
    override fun accept(it: Any?) = when (kind) {
        0 -> {
            val dataStr = owner.sessionManager.homeCover?.tncUrl
            owner.toastEvent.f(WebViewData(dataStr, R.string.terms_and_conditions))
        }
        else -> {
            owner.lastName.f((it as CharSequence).toString())
        }
    }
}

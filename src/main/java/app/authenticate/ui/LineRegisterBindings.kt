/*
 * Exposes the line registration form's input, click and link events, together with the activity's
 * dispose bag, for LineRegisterActivity.
 */
package app.authenticate.ui

import app.ui.binding.ScrollFormBinding
import app.ui.clicks
import app.ui.makeLinksClickable
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.util.DisposeBag

/**
 * Bindings for [com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity].
 * */
class LineRegisterBindings(
    private val activity: LineRegisterActivity,
    private val binding: ScrollFormBinding
) {

    val disposeBag: DisposeBag get() = activity.disposeBag

    /**
     * Each getter calls textChanges, clicks or makeLinksClickable again on every access instead of
     * caching the result. Each property reads the widget shown, so refCodeInputEvents reads
     * passwordInput.
     */
    val emailInputEvents get() = binding.emailInput.textChanges()
    val refCodeInputEvents get() = binding.passwordInput.textChanges()
    val mobileInputEvents get() = binding.phoneInput.textChanges()
    val passwordInputEvents get() = binding.confirmInput.textChanges()
    val registerClicks get() = binding.submitButton.clicks()
    val termsClicks get() = binding.messageText.makeLinksClickable()
    val usernameInputEvents get() = binding.notesInput.textChanges()

}

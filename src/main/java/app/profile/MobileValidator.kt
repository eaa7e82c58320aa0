/*
 * Feeds the mobile-verification form. Kind 0 turns a Unit signal into an emission on
 * loadingSubject. Any other kind turns a "mobile is non-empty" Boolean into a validation result on
 * mobileErrorSubject.
 */
package app.profile

import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class MobileValidator(private val viewModel: MobileVerificationViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val it = value as Unit
                viewModel.loadingSubject.onNext(Unit)
            }

            else -> {
                val it = value as Boolean
                val isValid = it
                viewModel.mobileErrorSubject.onNext(
                    validateResult(isSuccess = isValid, errorMessageId = R.string.mobile_is_required),
                )
            }
        }
    }
}

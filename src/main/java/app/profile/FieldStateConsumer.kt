/*
 * An RxJava Consumer that sends one input event of the mobile verification form into
 * MobileVerificationViewModel, choosing the target from the type fixed at construction.
 */
package app.profile

import io.reactivex.rxjava3.functions.Consumer
import app.ui.updateValidation
import com.evneren.eubet.R

class FieldStateConsumer(val owner: MobileVerificationViewModel, val type: Int) : Consumer<Any?> {
    override fun accept(item: Any?) {
        // type 0 receives the typed code, any other type its validity flag
        when (this.type) {
            0 -> {
                // For type 0 the item must be a non-null CharSequence, or the cast throws.
                this.owner.areaCode.accept((item as CharSequence).toString())
            }
            else -> {
                // Passes the flag with the otp_is_required string id to codeValid's
                // updateValidation.
                this.owner.codeValid.updateValidation(R.string.otp_is_required, item as Boolean)
            }
        }
    }
}

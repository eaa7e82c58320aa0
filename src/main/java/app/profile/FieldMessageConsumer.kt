package app.profile

import io.reactivex.rxjava3.functions.Consumer
import app.ui.updateValidation
import com.evneren.eubet.R

class FieldMessageConsumer(val owner: MobileVerificationViewModel, val type: Int) : Consumer<Any?> {
    override fun accept(item: Any?) {
        // type 0 receives the typed mobile number, any other type its validity flag
        when (this.type) {
            0 -> {
                // Cast throws unless item is a CharSequence; toString stores a snapshot rather
                // than the live text.
                this.owner.mobileNumberState.accept((item as CharSequence).toString())
            }
            else -> {
                // Cast throws unless item is a Boolean.
                this.owner.mobileValidateState.updateValidation(R.string.mobile_is_required, item as Boolean)
            }
        }
    }
}

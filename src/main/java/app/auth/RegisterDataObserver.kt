/*
 * Sets up and feeds a registration form on AuthViewModel2 according to `type`. Type 0 runs on a
 * Unit event. It reads master data and the current currency to fill the reward contact, the
 * selected currency, whether OTP is needed and a sample phone format. Types 1 and 2 forward text,
 * and any other type maps a Boolean to the confirmation-code required result.
 */
package app.auth

import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class RegisterDataObserver(
    private val owner: AuthViewModel2,
    private val type: Int
) : Consumer<Any?> {

    override fun accept(event: Any?) {
        when (type) {
            0 -> {
                event as Unit

                // Missing master data gives an empty list. The loop then finds nothing and
                // `registerRewardContact` stays as the empty string.
                val registerReward = owner.sessionManager.masterData?.registerReward ?: arrayListOf()
                var registerRewardContact: String? = ""
                for (item in registerReward) {
                    if (item.countryId == owner.sessionManager.getCurrency()?.id) {
                        registerRewardContact = item.registerReward
                        // Only the first entry whose country matches is used.
                        break
                    }
                }
                // An empty string is still pushed. Only a matched entry whose `registerReward` is
                // null skips this push.
                registerRewardContact?.let { owner.mobileNumber.onNext(it) }
                owner.sessionManager.getCurrency()?.let { owner.selectedCurrency.onNext(it) }
                val verifyOtp = owner.sessionManager.masterData?.verifyOtp
                val currentCountryId = owner.sessionManager.getCurrency()?.id
                // Becomes true only if some entry matches the current country and has `verifyOtp`
                // set to true. Null entries and a missing list give false.
                val isVerifyOtp =
                    (verifyOtp ?: arrayListOf()).any { currentCountryId == it?.countryId && it?.verifyOtp == true }
                owner.contactValid.onNext(isVerifyOtp)
                // Picks a fixed sample string by currency id, so "sg" gives "9999 9999". Any
                // unlisted or null id gets the `else` sample.
                val example = when (owner.sessionManager.getCurrency()?.id) {
                    "th" -> "09 9999 9999"
                    "sg" -> "9999 9999"
                    "ph" -> "99 9999 9999"
                    "id" -> "0812 999 9999"
                    "vn" -> "99999 9999"
                    else -> "019 999 9999"
                }
                owner.passwordError.onNext(example)
            }

            1 -> {
                val confirmPassword = event as CharSequence
                owner.passwordConfirmError.onNext(confirmPassword.toString())
            }

            2 -> {
                val password = event as CharSequence
                owner.contactError.onNext(password.toString())
            }

            else -> {
                val isValid = event as Boolean
                owner.currencyError.onNext(validateResult(isValid, errorMessageId = R.string.confirmation_code_is_required))
            }
        }
    }
}

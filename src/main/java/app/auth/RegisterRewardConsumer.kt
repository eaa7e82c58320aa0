/*
 * Serves the email sign-up screen: 0 shows the register reward for the current currency's country,
 * 1 stores text that is later sent as the promo code, and any other value turns a Boolean into a
 * full-name-required result.
 */
package app.auth

import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class RegisterRewardConsumer(
    private val owner: LoginViewModel2,
    private val branch: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (branch) {
            0 -> {
                // The first reward whose countryId equals the currency id wins; with no currency
                // the comparison is against null, and with no master data the list is empty.
                val matched = owner.sessionManager.masterData?.registerReward.orEmpty().firstOrNull { reward ->
                    reward.countryId == owner.sessionManager.getCurrency()?.id
                }
                // No matching country gives an empty text; a match without a reward emits nothing
                val registerReward = if (matched != null) matched.registerReward else ""
                registerReward?.let { owner.conversionShowLiveData.accept(it) }
            }
            1 -> owner.usernameLiveData.accept(o.toString())
            else -> owner.otpErrorLiveData.accept(
                validateResult(o as Boolean, errorMessageId = R.string.full_name_is_required)
            )
        }
    }
}

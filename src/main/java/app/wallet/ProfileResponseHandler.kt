/*
 * If the response checks as successful, stores its data on the session and emits its message, or
 * empty if the message is null.
 */
package app.wallet

import com.evneren.eubet.server.response.JsonMyProfile

class ProfileResponseHandler(
    private val owner: AddBankViewModel
) : (JsonMyProfile) -> Unit {

    override fun invoke(profile: JsonMyProfile) {
        if (owner.checkSuccess(profile)) {
            owner.session.myProfileData = profile.data
            owner.depositAmountEvent.accept(profile.message.orEmpty())
        }
    }
}

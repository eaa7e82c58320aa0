/*
 * The kind value picks one of two paths: 0 reloads the product list, and any other value validates
 * the input and sends a change-password request. A successful reply goes to
 * ChangePasswordResultHandler and an error goes to PasswordErrorHandler.
 */
package app.games

import app.auth.EmptyTextFilterOne
import com.evneren.eubet.server.body.ChangeGamePasswordParam
import app.api.GameApi
import app.network.ApiClient
import app.ui.allValid
import app.base.LambdaDispatcher
import app.base.LoadingState

class ChangePasswordConsumer(private val owner: GameLauncherViewModel, private val kind: Int) : zh.b_2<Any?> {

    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                owner.loadProductList()
            }
            else -> {
                // Input is mapped through EmptyTextFilterOne and collected before the check, so
                // field states can update.
                val inputValidation = owner.gameCodeText.map(LambdaDispatcher(10, EmptyTextFilterOne))

                // Only the first mapped value reaches StateConsumer with kind 2.
                inputValidation.take(1).subscribe(StateConsumer(owner, 2))

                val inputsValid = arrayListOf(owner.passwordState).allValid()

                // When passwordState fails the check, no body is built and no request is sent.
                if (!inputsValid) {
                    return
                }

                val jsonBody = ChangeGamePasswordParam()

                // Language and currency are both null when the session has no currency.
                jsonBody.lang = owner.sessionManager.currency?.selectedLanguage
                jsonBody.cur = owner.sessionManager.currency?.currency
                // The new password is taken from gameCodeText, the field validated above.
                jsonBody.newPassword = owner.gameCodeText.m()
                // Provider is null if productList.m() or its info is null.
                jsonBody.provider = owner.productList.m()?.info?.product

                // The loading state is set before the service call is created and subscribed.
                owner.state.f(LoadingState.DISPLAY_LOADING)

                val changeGamePassword = ApiClient
                    .createService(GameApi::class.java)
                    .changeGamePassword(jsonBody)

                owner.subscribeResult(changeGamePassword, { ChangePasswordResultHandler(owner)(it) }, PasswordErrorHandler(owner))
            }
        }
    }
}

/*
 * The int given as invoke picks what each item does. With 0, it masks the session user's mobile
 * number into phoneNumber, shows loading and requests a mobile verification code. An accepted
 * reply is toasted, its code prefix and delimiter are published as otpCode, and the resend
 * countdowns start. Errors go to ErrorInfoForwarder. Any other value reads the item as a Boolean
 * and updates the TAC code validation on stateResult.
 */
package app.profile

import app.api.AccountApi
import app.base.LoadingState
import app.network.ApiClient
import io.reactivex.rxjava3.functions.Consumer
import app.helper.DialogUtils
import app.ui.updateValidation
import com.evneren.eubet.R

class TacSubmitConsumer(private val viewModel: ResendTimerViewModel, private val invoke: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        when (invoke) {
            0 -> {
                var trimPhoneNum = ""
                // Without home data, a user or a mobile, phoneNumber stays unchanged, but the code
                // request below still runs.
                viewModel.sessionManager.homeCover?.user?.mobile?.let {
                    // Show the first five characters and mask the rest with "X"
                    trimPhoneNum = it.substring(5)
                    var hiddenNum = ""
                    // DialogUtils.append is called once per hidden character, so the mask has one
                    // "X" per character after the fifth.
                    for (i in trimPhoneNum.indices) {
                        hiddenNum = DialogUtils.append(hiddenNum, "X")
                    }
                    var userPhoneNum = it.substring(0, 5)
                    userPhoneNum += hiddenNum
                    viewModel.phoneNumber.accept(userPhoneNum)
                }

                val language = viewModel.sessionManager.getCurrency()?.selectedLanguage
                val currency = viewModel.sessionManager.getCurrency()?.currency

                // Loading is shown before the request is subscribed; the result handlers here do
                // not reset it.
                viewModel.state.accept(LoadingState.DISPLAY_LOADING)
                viewModel.repo.let { _ ->
                    viewModel.subscribeResult(
                        ApiClient.sessionManagerProvider.let {
                            // A service is created through ApiClient on each code request.
                            ApiClient.createService(AccountApi::class.java)
                                .getMobileVerificationCode(language, currency)
                        },
                        { code ->
                            if (viewModel.checkResponse(code)) {
                                code.message?.let {
                                    viewModel.toastMessage.accept(it)
                                }

                                // Built from the code's prefix and delimiter, either of which is
                                // null when the reply lacks verifyCode data.
                                val scoin = DialogUtils.append(
                                    code.data?.verifyCode?.prefix,
                                    code.data?.verifyCode?.delimiter
                                )
                                viewModel.otpCode.accept(scoin)

                                // The countdown timers start only after a successful
                                // response, so a failed request leaves the resend timer idle.
                                ResendCountDownTimer(viewModel).start()
                                // If resendTimer holds no timer, only the new ResendCountDownTimer
                                // is started.
                                viewModel.resendTimer.value?.start()
                            }
                        },
                        ErrorInfoForwarder(viewModel)
                    )
                }
            }
            else -> {
                // Any item that is not a Boolean makes this cast throw a ClassCastException.
                val isValid = it as Boolean
                viewModel.stateResult.let {
                    // Validity is checked against the TAC code is required message resource.
                    it.updateValidation(R.string.tac_code_is_required, isValid)
                }
            }
        }
    }
}

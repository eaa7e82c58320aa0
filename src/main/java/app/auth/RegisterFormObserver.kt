/*
 * Handles registration-screen values by label: 0 and 1 pass text as a String to otpCode and
 * password, 3 and any other label set the full-name or mobile error from a Boolean, and 2 submits
 * the form. Submitting starts a validity flow for each field. Then, if allValid accepts six error
 * holders, it fills RegisterParams from the current field values, session data and device data,
 * and sends it through repository.register.
 */
package app.auth

import app.base.CallbackDispatcher
import app.base.FunctionAdapter
import app.base.LambdaDispatcher
import app.base.LoadingState
import app.core.SignatureGenerator
import app.ui.allValid
import app.ui.updateValidation
import com.evneren.eubet.R
import com.evneren.eubet.server.body.RegisterParams

class RegisterFormObserver(val viewModel: AuthViewModel2, val label: Int) : zh.b_2<Any?> {
    override fun a(value: Any?) {
        when (label) {
            0 -> viewModel.otpCode.f((value as CharSequence).toString())
            1 -> viewModel.password.f((value as CharSequence).toString())
            2 -> {
                with(viewModel) {
                    // Each field's flow is mapped through a filter and handed to collectFlow with
                    // an observer; ValidationObserver labels 3 and 4 set the username and email
                    // errors. All of these start before the allValid check.
                    val usernameValid = username.map(FunctionAdapter(6, EmptyTextFilterOne))
                    collectFlow(usernameValid, ValidationObserver(viewModel, label = 3))

                    val fullNameValid = fullName.map(LambdaDispatcher(6, EmptyTextFilterTwo))
                    // Label 3 of this class sets fullNameError from the Boolean, as its branch
                    // below shows.
                    collectFlow(fullNameValid, RegisterFormObserver(viewModel, label = 3))

                    val passwordValid = password.map(FunctionAdapter(7, EmptyTextFilterThree))
                    collectFlow(passwordValid, FormFieldConsumer(viewModel, 2))

                    val emailValid = email.map(CallbackDispatcher(7, EmptyTextFilterFour))
                    collectFlow(emailValid, ValidationObserver(viewModel, label = 4))

                    val mobileValid = mobile.map(LambdaDispatcher(7, EmptyTextFilterFive))
                    // Label 4 falls into the else branch below, which sets mobileError.
                    collectFlow(mobileValid, RegisterFormObserver(viewModel, label = 4))

                    // The OTP code is checked by InputValidityFilter bound to the view model,
                    // after a cast to String.
                    val otpCodeValid = otpCode.map(FunctionAdapter(5) { InputValidityFilter(viewModel)(it as String) })
                    collectFlow(otpCodeValid, RegisterDataObserver(viewModel, 3))

                    // Only these six holders are checked; if allValid rejects them, nothing is
                    // sent.
                    if (allValid(
                            arrayListOf(
                                usernameError,
                                fullNameError,
                                otpError,
                                emailError,
                                mobileError,
                                currencyError,
                            ),
                        )
                    ) {
                        val body = RegisterParams()
                        body.lang = sessionManager.currency?.selectedLanguage
                        body.cur = sessionManager.currency?.currency
                        body.username = username.m()
                        body.password = password.m()
                        // The confirmation is filled from password too, so the two always match in
                        // the request.
                        body.passwordConfirmation = password.m()
                        body.name = fullName.m()
                        body.email = email.m()
                        body.mobile = mobile.m()
                        body.dob = dob.m()
                        body.refCode = refCode.m()
                        // The signed text is email, username and password joined with no
                        // separator; a null from m() would appear as the text null.
                        body.signature =
                            SignatureGenerator.buildSignature(
                                signatureManager,
                                "${email.m()}${username.m()}${password.m()}",
                            )

                        // Only an exact true adds verifyOtp, which joins reference and code with a
                        // hyphen: reference R1 and code 1234 give R1-1234.
                        if (otpRequired.m() == true) {
                            body.verifyOtp =
                                "${otpReference.m()}-${otpCode.m()}"
                        }

                        body.registerMethod = "by_regular"
                        body.promoCode = promoCode.m()

                        body.deviceModel = deviceManager.deviceName
                        body.osVersion = deviceManager.sdkVersion
                        body.osPlatform = deviceManager.platform
                        body.randomCode = deviceUuidManager.getDeviceUuid()

                        // The loading state is set just before the request;
                        // RegisterResponseHandler3 takes the response and ServerErrorHandler the
                        // error.
                        state.f(LoadingState.DISPLAY_LOADING)

                        subscribeResult(
                            repository.register(body),
                            RegisterResponseHandler3(viewModel),
                            ServerErrorHandler(viewModel),
                        )
                    }
                }
            }
            3 -> {
                val isValid = value as Boolean
                viewModel.fullNameError.updateValidation(R.string.full_name_is_required, isValid)
            }
            else -> {
                val isValid = value as Boolean
                // Every label other than 0 to 3 lands here, including the 4 used by the mobile
                // flows.
                viewModel.mobileError.updateValidation(R.string.mobile_is_required, isValid)
            }
        }
    }
}

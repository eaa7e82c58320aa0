package app.common

import app.base.BaseViewModel
import app.base.BaseViewModel.Companion.postFirstError
import app.rx.BehaviorRelay
import app.ui.ValidateResult
import com.evneren.eubet.server.response.RootResponse

/** The view model's response check; showSuccessMessage also shows the response message as a toast. */
fun BaseViewModel.isSuccess(response: RootResponse?, showSuccessMessage: Boolean = false): Boolean =
    handleResponse(response, toast = showSuccessMessage)

/** Shows the first server message of a field as its error; no messages leave the field as it is. */
fun BehaviorRelay<in ValidateResult>.setErrorMessage(errors: List<String>?) = postFirstError(errors)

package app.profile

import com.evneren.eubet.server.response.ErrorInfo
import app.ui.validateResult

class AccountErrorHandler(
    val viewModel: ProfileViewModel2,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(response: ErrorInfo) {
        if (viewModel.handleError(response)) {
            // Each field is checked separately, so one response can emit both a dob and a username
            // error. Nothing is emitted unless handleError returns true.
            if (!response.error?.dob.isNullOrEmpty())
                viewModel.verificationError.f(
                    validateResult(
                        status = false,
                        message = response.error?.dob?.let { qi.x_2.o(it) }
                    )
                )
            if (!response.error?.username.isNullOrEmpty())
                viewModel.codeError.f(
                    validateResult(
                        status = false,
                        message = response.error?.username?.let { qi.x_2.o(it) }
                    )
                )
        }
    }
}

package app.profile

import com.evneren.eubet.server.response.RootResponse

class ResponseHandler(val owner: AuthViewModel) : Function1<RootResponse, Unit> {
    override fun invoke(it: RootResponse) {
        // otpSubject fires only on success, whose message is shown as a toast.
        if (owner.isResponseSuccess(it, toast = true)) {
            owner.otpSubject.onNext(Unit)
        }
    }
}

package app.profile

import com.evneren.eubet.server.response.RootResponse

class ResponseHandler(val owner: AuthViewModel) : Function1<RootResponse, Unit> {
    override fun invoke(it: RootResponse) {
        // otpSubject fires only on success. showMessage is passed as true here.
        if (owner.isResponseSuccess(it, showMessage = true)) {
            owner.otpSubject.onNext(Unit)
        }
    }
}

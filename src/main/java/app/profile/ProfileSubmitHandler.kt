/*
 * Consumer by kind: kind 0 stores the received gender list in userList, and any other kind
 * validates and submits the profile. Submission builds MyProfileParams from the session language
 * and currency, dob, the selected gender id, full name and username. It sends them through
 * AccountApi.updateProfile, with ProfileRefreshHandler2 for success and AccountErrorHandler for
 * errors.
 */
package app.profile

import app.api.AccountApi
import app.base.GenderData
import app.base.LoadingState
import app.network.ApiClient
import app.ui.allValid
import com.evneren.eubet.server.body.MyProfileParams
import io.reactivex.rxjava3.functions.Consumer

class ProfileSubmitHandler(val host: ProfileViewModel2, val kind: Int): Consumer<Any> {
    /**
     * Keeps the username validation from being subscribed more than once for each handler
     * instance.
     */
    private var validationBound = false

    override fun accept(input: Any) = when (kind) {
        0 -> run {
            // The input must be an ArrayList or the cast throws; the element type is not checked
            // at runtime.
            host.userList.accept(input as ArrayList<GenderData>)
        }

        else -> run {
            if (host.sessionManager.myProfileData?.usernameEditableFlag == 1) {
                // An editable username must pass validation before the profile is sent
                if (!validationBound) {
                    validationBound = true
                    // From then on every username change feeds UsernameValidationHandler kind 1,
                    // which updates codeError.
                    host.observe(host.username.map { it.isNotEmpty() }, UsernameValidationHandler(host, 1))
                }
                // Returns before loading starts when codeError does not pass allValid.
                if (!arrayListOf(host.codeError).allValid()) return@run
            }
            val (lang, curr) = host.sessionManager.currency?.let {
                it.selectedLanguage to it.currency
            } ?: (null to null)
            
            host.state.accept(LoadingState.DISPLAY_LOADING)
            host.subscribeResult(ApiClient.createService(AccountApi::class.java).updateProfile((MyProfileParams(
                    lang,
                    curr,
                    host.dob.value,
                    host.selectedUser.value?.id,
                    host.fullName.value,
                    host.username.value
                ))
            ), ProfileRefreshHandler2(host), AccountErrorHandler(host))
        }

    }
}

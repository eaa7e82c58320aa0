/*
 * Consumer for mobile verification and for returned activity results. Kind 0 picks where mobile
 * verification leads from session data. Any other kind reads an ActionIntent and stores the
 * SelectionResult from its intent in refreshEvent. For a gender selection, it then moves the
 * chosen userList entry into selectedUser.
 */
package app.profile

import android.os.Build
import app.base.SelectionResult
import app.core.ActionIntent
import app.core.EventType
import app.enums.GameSelection
import io.reactivex.rxjava3.functions.Consumer

class MobileVerificationRouter(val host: ProfileViewModel2, val kind: Int): Consumer<Any> {
    @Suppress("DEPRECATION")
    override fun accept(input: Any) {
        when (kind) {
            0 -> run {
                val profileData = host.sessionManager.myProfileData
                val verifyLink = profileData?.verifyMobileLink
                // A non-empty verifyMobileLink wins and is emitted on errorEvent; without it, a
                // missing mobile number fires navigateEvent and an existing one fires clearEvent.
                if (verifyLink.isNullOrEmpty()) {
                    val mobile = host.sessionManager.homeCover?.user?.mobile
                    (if (mobile.isNullOrEmpty()) host.navigateEvent else host.clearEvent).accept(
                        Unit
                    )
                } else {
                    host.sessionManager.myProfileData?.verifyMobileLink?.let { noNullLink -> host.errorEvent.accept(noNullLink) }
                }
            }

            else -> run {
                when ((input as ActionIntent).action) {
                    // SpinnerPickerActivity hands its pick back as SPINNER_SELECTION.
                    EventType.SPINNER_SELECTION,
                    EventType.ACTIVITY_RESULT -> {
                        input.intent?.let {
                            when {
                                // From Android 13 the typed getSerializableExtra is used. Older
                                // releases use the untyped form with an as? cast, which the
                                // DEPRECATION suppression covers.
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializableExtra("OBJECT", SelectionResult::class.java)?.also { result ->
                                    host.refreshEvent.accept(result)
                                }

                                else -> (it.getSerializableExtra("OBJECT") as? SelectionResult)?.also { result -> host.refreshEvent.accept(result) }
                            }
                        }
                        // This reads refreshEvent's current value, so an intent without the extra
                        // still acts on the selection stored earlier.
                        when (host.refreshEvent.value?.gameSelection) {
                            // The selection index picks an entry in userList. A null index, list
                            // or entry leaves selectedUser unchanged, and an index past the end of
                            // the list throws.
                            GameSelection.GENDER -> host.refreshEvent.value?.let { selected ->
                                (selected.index?.let { host.userList.value?.get(it) })?.let { host.selectedUser.accept(it) }
                            }

                            else -> Unit
                        }
                    }

                    else -> Unit
                }
            }

        }
    }
}

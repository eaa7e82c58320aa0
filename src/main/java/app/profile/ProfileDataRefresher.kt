/*
 * Consumer that fills the profile screen from session data. Kind 0 copies myProfileData into
 * profile and derives the email and mobile verification results, the date of birth and several
 * flags. Any other kind turns userList into a gender DropdownField and emits it on resultEvent.
 */
package app.profile

import app.base.DropdownField
import app.base.DropdownItem
import app.enums.GameSelection
import app.ui.validateResult
import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

class ProfileDataRefresher(val host: ProfileViewModel2, val kind: Int): Consumer<Any> {
    override fun accept(input: Any) = when (kind) {
        0 -> {
            val myProfileData = host.sessionManager.myProfileData
            // When myProfileData is null, profile and both verification results keep their
            // previous values.
            host.profile.let { profileLiveData ->
                (myProfileData)?.also { responseDetails ->
                    profileLiveData.accept(responseDetails)
                    // Email counts as verified only when isEmailVerified is exactly true; false or
                    // null goes to validateResult together with the email verify message.
                    host.dobError.accept(
                        validateResult(
                            (responseDetails.isEmailVerified == true),
                            (responseDetails.verifyMessage?.email)
                        )
                    )
                    // Mobile passes when it is verified or when verifyMobile is exactly false; a
                    // null verifyMobile with an unverified mobile does not pass.
                    host.usernameError.accept(
                        validateResult(
                            (responseDetails.isMobileVerified == true || responseDetails.verifyMobile == false),
                            (responseDetails.verifyMessage?.mobile)
                        )
                    )
                }
            }
            (host.profile.value)?.user?.dob?.also { nonNullDob ->
                host.dob.accept(nonNullDob)
            }
            val sessionManager = host.sessionManager
            // True only when usernameEditableFlag equals 1; null or any other value gives false.
            host.loadingFlag.accept(sessionManager.myProfileData?.usernameEditableFlag == 1)
            // savingFlag and updatingFlag below are true while date of birth and gender, in that
            // order, are null or empty.
            host.savingFlag.accept(sessionManager.myProfileData?.user?.dob.isNullOrEmpty())
            host.updatingFlag.accept(sessionManager.myProfileData?.user?.gender.isNullOrEmpty())
            // True while any of username, date of birth or gender is still missing
            host.submittedFlag.accept(
                sessionManager.myProfileData?.user?.username.isNullOrEmpty() || sessionManager.myProfileData?.user?.dob.isNullOrEmpty() || sessionManager.myProfileData?.user?.gender.isNullOrEmpty()
            )
        }

        else -> run {
            (ArrayList<DropdownItem>().let { itemList ->
                val innerList = host.userList.value ?: arrayListOf()
                // Every entry adds one DropdownItem, null entries included with a null label, so
                // item positions match the userList indices used by the gender selection.
                for (item in innerList) {
                    itemList.add(DropdownItem(item?.label))
                }
                itemList
            }).let { dropdownItems ->
                DropdownField(
                    titleId = R.string.gender,
                    selection = GameSelection.GENDER,
                    items = (dropdownItems)
                ).let { host.resultEvent.accept(it) }
            }
        }

    }
}

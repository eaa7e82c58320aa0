/*
 * Runs one of two profile actions, chosen by the mode number given at construction: reload the
 * profile, or open the change password screen.
 */
package app.profile

import app.account.ChangePasswordFragment
import navigation.NavigationState
import screen.ScreenType

// i == 0: reload the profile; any other value: open the change password page
class ChangePasswordNavigationAction(private val owner: ProfileViewModel, private val i: Int) : zh.b_2<Any> {
    override fun a(any: Any) {
        when (i) {
            0 -> {
                owner.loadProfile()
            }
            else -> {
                val page = ScreenType.CHANGE_PASSWORD
                // Nothing is pushed when navigationSubject already reports CHANGE_PASSWORD as its
                // page, so calling this again does not add a second copy.
                if (owner.navigationSubject.m()?.page != page) {
                    val destinationFragment = ChangePasswordFragment()
                    owner.navigationSubject.f(
                        NavigationState(
                            page = page,
                            frag = destinationFragment
                        )
                    )
                }
            }
        }
    }
}

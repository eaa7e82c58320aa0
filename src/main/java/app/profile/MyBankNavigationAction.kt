/*
 * Runs one of two profile actions, chosen by the mode number. In mode 0 it reacts to published app
 * events; in any other mode it opens the bank screen.
 */
package app.profile

import app.core.ActionIntent
import app.core.EventType
import app.account.MyBankFragment
import navigation.NavigationState
import screen.ScreenType

// i == 0: react to app events; any other value: open the bank page
class MyBankNavigationAction(private val owner: ProfileViewModel, private val i: Int) : zh.b_2<Any> {
    override fun a(any: Any) {
        when (i) {
            0 -> {
                // Mode 0 expects an ActionIntent, and any other input makes this cast throw. Only
                // REFRESH_PROFILE reloads the profile; other event types are ignored.
                val it = any as ActionIntent
                when (it.action) {
                    EventType.REFRESH_PROFILE -> {
                        owner.loadProfile()
                    }
                    else -> {}
                }
            }
            else -> {
                // Skipped when navigationSubject already reports MY_BANK as its page.
                if (owner.navigationSubject.m()?.page != ScreenType.MY_BANK) {
                    val destinationFragment = MyBankFragment()
                    owner.navigationSubject.f(
                        NavigationState(
                            page = ScreenType.MY_BANK,
                            frag = destinationFragment
                        )
                    )
                }
            }
        }
    }
}

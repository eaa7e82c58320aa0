/*
 * Passes an arriving value on to HomeViewModel: kind 0 calls showLogin.f and any other kind calls
 * onLogout.f, both with Unit.
 */
package app.viewmodel

import zh.b_2

class SignalConsumer(
    private val owner: HomeViewModel,
    private val kind: Int // 0 = showLogin, 1 = onLogout
) : b_2<Any?> {
    override fun a(any: Any?) {
        when (kind) {
            0 -> {
                owner.showLogin.f(Unit)
            }
            else -> {
                owner.onLogout.f(Unit)
            }
        }
    }
}

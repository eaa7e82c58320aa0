/*
 * Serves MessageCenterViewModel in two ways, chosen by kind. Kind 0 copies the saved username,
 * when there is one, and sets loading true. Any other kind casts the value to a String token,
 * stores it and reloads the messages.
 */
package app.viewmodel

import zh.b_2

class ProfileConsumer(
    private val owner: MessageCenterViewModel,
    private val kind: Int // 0 = load username, 1 = token update
) : b_2<Any?> {
    override fun a(any: Any?) {
        when (kind) {
            0 -> {
                val userCover = owner.sessionManager.getUserCover()
                userCover?.username?.let { owner.usernameSubject.f(it) }
                owner.loading.f(true)
            }
            else -> {
                val value = any as String
                owner.token.f(value)
                owner.loadMessages()
            }
        }
    }
}

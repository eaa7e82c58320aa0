/*
 * Feeds MessagesViewModel, with kind choosing the branch. Kind 0 copies language, currency and
 * username from SessionManager into the view model's subjects and then calls loadMessages, which
 * reads them back. Any other kind takes a category list.
 */
package app.viewmodel

import com.evneren.eubet.server.response.Category
import zh.b_2

class SessionConsumer(
    private val owner: MessagesViewModel,
    private val kind: Int // 0 = load session data and messages, 1 = category list
) : b_2<Any?> {
    override fun a(any: Any?) {
        when (kind) {
            0 -> {
                // getCurrency is called twice. Each null field is skipped, so that subject keeps
                // its previous value when loadMessages reads it.
                val currency2 = owner.sessionManager.getCurrency()
                currency2?.selectedLanguage?.let { owner.languageSubject.f(it) }
                val currency3 = owner.sessionManager.getCurrency()
                currency3?.currency?.let { owner.currencySubject.f(it) }
                val userCover = owner.sessionManager.getUserCover()
                userCover?.username?.let { owner.usernameSubject.f(it) }
                owner.loadMessages()
            }
            else -> {
                // The cast is unchecked, so the element type is not verified at runtime; a null
                // value leaves categoryListSubject unchanged.
                val list = any as java.util.ArrayList<Category>?
                list?.let { owner.categoryListSubject.f(it) }
            }
        }
    }
}

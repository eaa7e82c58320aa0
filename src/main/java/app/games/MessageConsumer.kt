/*
 * Kind 0 reloads the product list. Any other kind needs a non-null CharSequence, which is passed
 * to gameCodeText as a String.
 */
package app.games

class MessageConsumer(private val owner: GameLauncherViewModel, private val kind: Int) :
    zh.b_2<Any?> {
    override fun a(t: Any?) {
        when (kind) {
            0 -> {
                owner.loadProductList()
            }

            else -> {
                owner.gameCodeText.f((t as CharSequence).toString())
            }
        }
    }
}

/*
 * Kind 0 reloads the product list. Any other kind passes the gameUrlText.m() result to
 * copyGameUrlText, using an empty string when that result is null.
 */
package app.games

class ViewModelActionConsumer(
    private val owner: GameLauncherViewModel,
    private val kind: Int,
) : zh.b_2<Any?> {
    override fun a(o: Any?) {
        when (kind) {
            0 -> {
                owner.loadProductList()
            }

            else -> {
                owner.copyGameUrlText.f(owner.gameUrlText.m().orEmpty())
            }
        }
    }
}
